/*
 * Binds the item_keyrecord layout to a ConstraintLayout root and six children: two ImageViews, a
 * CardView and three TextViews. inflate produces the view tree and passes it to bind, which
 * resolves category, cvItem, date, ivIcon, name and time in that order and only then calls the
 * private constructor. The result is either a binding with every field set or an exception naming
 * the first absent id.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ItemKeyrecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView category;

  public final CardView cvItem;

  public final TextView date;

  public final ImageView ivIcon;

  public final TextView name;

  public final TextView time;

  private ItemKeyrecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView category,
      @NonNull CardView cvItem, @NonNull TextView date, @NonNull ImageView ivIcon,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.category = category;
    this.cvItem = cvItem;
    this.date = date;
    this.ivIcon = ivIcon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keyrecord, parent, false);
    // attachToParent true needs a non-null parent, because the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyrecordBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // All six checks share one exit, and a break from any of them skips the remaining lookups and
    // the constructor. For instance, if date and time are both missing, the search stops at date,
    // the third lookup, and only date is reported.
    missingId: {
      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all six children were found.
      return new ItemKeyrecordBinding((ConstraintLayout) rootView, category, cvItem, date, ivIcon,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
