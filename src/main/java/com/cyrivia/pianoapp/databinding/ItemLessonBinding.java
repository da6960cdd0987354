/*
 * Binds the item_lesson layout to a ConstraintLayout root plus a Button, a ShapeableImageView, a
 * RelativeLayout and a TextView. Both inflate overloads pass the inflated root to bind, which
 * looks up btn_learn, imageview, item and name in that order. bind calls the private constructor
 * only after all four were found, so every field of a returned binding is set.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.pianoapp.R;

public final class ItemLessonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnLearn;

  public final ShapeableImageView imageview;

  public final RelativeLayout item;

  public final TextView name;

  private ItemLessonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLearn,
      @NonNull ShapeableImageView imageview, @NonNull RelativeLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
    this.imageview = imageview;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never adds the view; the check below does, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // The first null lookup breaks to the throw with id still set to it; for example, a layout
    // missing item reports item even if name is also gone.
    missingId: {
      id = R.id.btn_learn;
      Button btnLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after four successful lookups, and the cast requires a ConstraintLayout root.
      return new ItemLessonBinding((ConstraintLayout) rootView, btnLearn, imageview, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
