/*
 * Binds the views of the layout_sub_premium layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up each required child by
 * ID, stops at the first absent one, and otherwise builds one immutable binding. getRoot and
 * viewParent both return the root ConstraintLayout, so the layout must have a ConstraintLayout at
 * its top or bind fails with a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

/**
 * Every public field is final and set once in the private constructor, so a binding can only come
 * from inflate or bind and always holds all ten view references.
 */
public final class LayoutSubPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBgSaleOff;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSubPayment;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvPremiumPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  @NonNull
  public final TextView tvSaleDes;

  /**
   * Not looked up by ID: it is the same object as rootView, so changes made through viewParent and
   * through getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private LayoutSubPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView ivBgSaleOff, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSubPayment, @NonNull TextView tvBilled,
      @NonNull TextView tvPremiumPlan, @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek,
      @NonNull TextView tvSaleDes, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivBgSaleOff = ivBgSaleOff;
    this.llPrice = llPrice;
    this.llSubPayment = llSubPayment;
    this.tvBilled = tvBilled;
    this.tvPremiumPlan = tvPremiumPlan;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvSaleDes = tvSaleDes;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters and attaching
    // is done by hand below; if attachToParent is true while parent is null, parent.addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_sub_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the ID last tried, so the error names the first missing view in lookup order. For
    // example, if tvBilled is absent, the first four lookups succeed, id is R.id.tvBilled, and the
    // thrown message ends with that view's resource name.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivBgSaleOff;
      ImageView ivBgSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSaleOff == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSubPayment;
      LinearLayout llSubPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSubPayment == null) {
        break missingId;
      }

      id = R.id.tvBilled;
      TextView tvBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvBilled == null) {
        break missingId;
      }

      id = R.id.tvPremiumPlan;
      TextView tvPremiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlan == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvSaleDes;
      TextView tvSaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDes == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself is this view.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new LayoutSubPremiumBinding((ConstraintLayout) rootView, imageView6, ivBgSaleOff,
          llPrice, llSubPayment, tvBilled, tvPremiumPlan, tvPrice, tvPricePerWeek, tvSaleDes,
          viewParent);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
