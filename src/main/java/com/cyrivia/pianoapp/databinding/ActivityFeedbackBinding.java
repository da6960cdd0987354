/*
 * Binds the feedback screen layout to typed fields. Either inflate overload builds
 * R.layout.activity_feedback and passes the tree to bind. bind looks up ten child views by id in a
 * fixed order and stops at the first one missing. The found views, including a Material ChipGroup,
 * an AppCompatEditText and a CardView, are stored as final fields, and getRoot returns the root
 * ConstraintLayout.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cyrivia.pianoapp.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Its type comes from the unchecked cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvUpload;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSend;

  /**
   * Called only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull CardView cvSend,
      @NonNull AppCompatEditText edtFeedback, @NonNull ImageView imvBack,
      @NonNull ImageView imvUpload, @NonNull ImageView iv1, @NonNull LinearLayout llImage,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.cvSend = cvSend;
    this.edtFeedback = edtFeedback;
    this.imvBack = imvBack;
    this.imvUpload = imvUpload;
    this.iv1 = iv1;
    this.llImage = llImage;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, and attach=false keeps the returned
    // View as the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If chipGroup is found but cvSend is not, id still holds R.id.cvSend at the break, so the
    // message names cvSend even if later views are missing too.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.cvSend;
      CardView cvSend = ViewBindings.findChildViewById(rootView, id);
      if (cvSend == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      // findChildViewById is generic, so if the layout's view class does not match the declared
      // type, the failure is a ClassCastException at this assignment rather than a null.
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvUpload;
      ImageView imvUpload = ViewBindings.findChildViewById(rootView, id);
      if (imvUpload == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, chipGroup, cvSend, edtFeedback,
          imvBack, imvUpload, iv1, llImage, textView15, textView16, tvSend);
    }
    // Reached only by a break; the int id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
