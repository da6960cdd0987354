/*
 * Binds the activity_premium layout to typed view references. Either inflate call inflates the
 * layout and passes its root to bind, which looks up each required child by ID and builds one
 * immutable holder. The lookups run in a fixed order inside a labeled block. The first one that
 * returns null leaves the block with its ID still in the shared local variable, and that ID names
 * the view in the thrown exception. Three included views are wrapped in their own bindings, and
 * main is the root itself rather than a child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, since bind casts the passed root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the included view with ID icSubMonth; icSubWeek and icSubYear below are
   * built the same way from their own IDs.
   */
  @NonNull
  public final LayoutSubPremiumBinding icSubMonth;

  @NonNull
  public final LayoutSubPremiumBinding icSubWeek;

  @NonNull
  public final LayoutSubPremiumBinding icSubYear;

  @NonNull
  public final ImageView imgClosePremi;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView relativePayment;

  @NonNull
  public final TextView tvTabMonthly;

  @NonNull
  public final TextView tvTabWeekly;

  @NonNull
  public final TextView tvTabYearly;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSubPremiumBinding icSubMonth, @NonNull LayoutSubPremiumBinding icSubWeek,
      @NonNull LayoutSubPremiumBinding icSubYear, @NonNull ImageView imgClosePremi,
      @NonNull ImageView ivScan, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout main, @NonNull CardView relativePayment,
      @NonNull TextView tvTabMonthly, @NonNull TextView tvTabWeekly, @NonNull TextView tvTabYearly) {
    this.rootView = rootView;
    this.icSubMonth = icSubMonth;
    this.icSubWeek = icSubWeek;
    this.icSubYear = icSubYear;
    this.imgClosePremi = imgClosePremi;
    this.ivScan = ivScan;
    this.linearLayout10 = linearLayout10;
    this.main = main;
    this.relativePayment = relativePayment;
    this.tvTabMonthly = tvTabMonthly;
    this.tvTabWeekly = tvTabWeekly;
    this.tvTabYearly = tvTabYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it can supply layout
   * parameters without the inflater adding the view; attaching is done here by addView instead.
   * When attachToParent is true the parent is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each step assigns this before its search, so after a break it holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.icSubMonth;
      View icSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (icSubMonth == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, so the nested bind never
      // receives null.
      LayoutSubPremiumBinding binding_icSubMonth = LayoutSubPremiumBinding.bind(icSubMonth);

      id = R.id.icSubWeek;
      View icSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (icSubWeek == null) {
        break missingId;
      }
      LayoutSubPremiumBinding binding_icSubWeek = LayoutSubPremiumBinding.bind(icSubWeek);

      id = R.id.icSubYear;
      View icSubYear = ViewBindings.findChildViewById(rootView, id);
      if (icSubYear == null) {
        break missingId;
      }
      LayoutSubPremiumBinding binding_icSubYear = LayoutSubPremiumBinding.bind(icSubYear);

      id = R.id.img_ClosePremi;
      ImageView imgClosePremi = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePremi == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // main needs no lookup because it is the root cast to ConstraintLayout, so it cannot be
      // missing; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.relative_payment;
      CardView relativePayment = ViewBindings.findChildViewById(rootView, id);
      if (relativePayment == null) {
        break missingId;
      }

      id = R.id.tvTabMonthly;
      TextView tvTabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMonthly == null) {
        break missingId;
      }

      id = R.id.tvTabWeekly;
      TextView tvTabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWeekly == null) {
        break missingId;
      }

      id = R.id.tvTabYearly;
      TextView tvTabYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYearly == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView, binding_icSubMonth,
          binding_icSubWeek, binding_icSubYear, imgClosePremi, ivScan, linearLayout10, main,
          relativePayment, tvTabMonthly, tvTabWeekly, tvTabYearly);
    }
    // Reached only through a break. Example: if tvTabWeekly is absent but every earlier view
    // exists, id holds R.id.tvTabWeekly, and getResourceName gives a name in package:type/entry
    // form ending in id/tvTabWeekly, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
