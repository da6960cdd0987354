/*
 * Binds the start screen layout to typed fields. inflate builds R.layout.activity_get_start and
 * hands the tree to bind. bind finds five child views by id in order and fails on the first one
 * absent. The found views become final fields, and getRoot returns the root ConstraintLayout.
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

public final class ActivityGetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStart;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Reached only from bind once all five lookups have succeeded.
   */
  private ActivityGetStartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvStart,
      @NonNull ImageView imageView2, @NonNull ImageView ivScan, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cvStart = cvStart;
    this.imageView2 = imageView2;
    this.ivScan = ivScan;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; attach=false keeps the returned View as
    // the layout root so bind receives it.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With five lookups in order, if only textView3 is missing, the first four checks pass and id
    // is left at R.id.textView3, which the message then names.
    missingId: {
      id = R.id.cvStart;
      CardView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGetStartBinding((ConstraintLayout) rootView, cvStart, imageView2, ivScan,
          textView2, textView3);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
