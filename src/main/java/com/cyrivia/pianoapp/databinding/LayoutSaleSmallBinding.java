/*
 * Binds the layout_sale_small tree to a FrameLayout and three image views found by id. Both
 * inflate overloads pass the inflated root to bind. bind returns an instance through the private
 * constructor only when all four ids are present, and otherwise throws a NullPointerException
 * naming the first absent one.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class LayoutSaleSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGetIt;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBgSale;

  @NonNull
  public final ImageView ivCloseSaleSmall;

  private LayoutSaleSmallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGetIt,
      @NonNull ImageView imageView5, @NonNull ImageView ivBgSale,
      @NonNull ImageView ivCloseSaleSmall) {
    this.rootView = rootView;
    this.flGetIt = flGetIt;
    this.imageView5 = imageView5;
    this.ivBgSale = ivBgSale;
    this.ivCloseSaleSmall = ivCloseSaleSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the addView below attaches
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sale_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;

    // With flGetIt and imageView5 present but ivBgSale missing, id ends at R.id.ivBgSale and
    // ivCloseSaleSmall is not searched.
    missingId: {
      id = R.id.flGetIt;
      FrameLayout flGetIt = ViewBindings.findChildViewById(rootView, id);
      if (flGetIt == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBgSale;
      ImageView ivBgSale = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSale == null) {
        break missingId;
      }

      id = R.id.ivCloseSaleSmall;
      ImageView ivCloseSaleSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSaleSmall == null) {
        break missingId;
      }

      // Only ids and root type are checked, so any ConstraintLayout root holding these four ids
      // binds, whatever layout it came from; a different root type throws ClassCastException at
      // this cast.
      return new LayoutSaleSmallBinding((ConstraintLayout) rootView, flGetIt, imageView5, ivBgSale,
          ivCloseSaleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
