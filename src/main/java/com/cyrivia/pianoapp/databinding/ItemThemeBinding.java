/*
 * Binds the item_theme layout to its ConstraintLayout root and one ImageView. inflate builds the
 * tree and passes the root to bind; with a single child to find, bind uses a plain null check
 * instead of a labelled block.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ItemThemeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgTheme;

  private ItemThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTheme) {
    this.rootView = rootView;
    this.imgTheme = imgTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only sets layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, so a missing img_theme leads to the throw
    // naming it, such as com.cyrivia.pianoapp:id/img_theme.
    ImageView imgTheme = ViewBindings.findChildViewById(rootView, R.id.img_theme);
    if (imgTheme == null) {
      int id = R.id.img_theme;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemThemeBinding((ConstraintLayout) rootView, imgTheme);
  }
}
