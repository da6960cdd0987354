/*
 * Gives typed access to eleven child views of the layout_sale_medium tree: one FrameLayout, four
 * image views, a LinearLayout, two plain TextViews and three TextViewGradientStroke views. Views
 * come from either inflate overload or from passing an existing root to bind. Both routes end in
 * bind, which looks up every id in declaration order and builds the instance through the private
 * constructor only when none is missing. The ConstraintLayout root is kept private and exposed
 * through getRoot.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;
import com.cyrivia.pianoapp.cus.TextViewGradientStroke;

public final class LayoutSaleMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGetIt;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBgSale;

  @NonNull
  public final ImageView ivCloseSaleSmall;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView11;

  /**
   * The three TextViewGradientStroke fields fix that type for their ids; if a plain TextView
   * carries one of those ids, assigning the lookup result to a TextViewGradientStroke local in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextViewGradientStroke textViewGradientStroke2;

  @NonNull
  public final TextViewGradientStroke tvPiceMonth;

  @NonNull
  public final TextViewGradientStroke tvPiceWeekPerMonth;

  @NonNull
  public final TextView tvPriceBeforeSale;

  /**
   * Private constructor: instances come only from bind, after every argument has been checked for
   * null.
   */
  private LayoutSaleMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGetIt, @NonNull ImageView imageView5, @NonNull ImageView imageView7,
      @NonNull ImageView ivBgSale, @NonNull ImageView ivCloseSaleSmall,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView11,
      @NonNull TextViewGradientStroke textViewGradientStroke2,
      @NonNull TextViewGradientStroke tvPiceMonth,
      @NonNull TextViewGradientStroke tvPiceWeekPerMonth, @NonNull TextView tvPriceBeforeSale) {
    this.rootView = rootView;
    this.flGetIt = flGetIt;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.ivBgSale = ivBgSale;
    this.ivCloseSaleSmall = ivCloseSaleSmall;
    this.linearLayout3 = linearLayout3;
    this.textView11 = textView11;
    this.textViewGradientStroke2 = textViewGradientStroke2;
    this.tvPiceMonth = tvPiceMonth;
    this.tvPiceWeekPerMonth = tvPiceWeekPerMonth;
    this.tvPriceBeforeSale = tvPriceBeforeSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind; addView attaches it
    // afterwards and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sale_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleMediumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;

    // Eleven lookups run in the order of the fields; if, say, textView11 is absent, id stays at
    // R.id.textView11 and the four lookups after it are skipped.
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textViewGradientStroke2;
      TextViewGradientStroke textViewGradientStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradientStroke2 == null) {
        break missingId;
      }

      id = R.id.tvPiceMonth;
      TextViewGradientStroke tvPiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPiceMonth == null) {
        break missingId;
      }

      id = R.id.tvPiceWeekPerMonth;
      TextViewGradientStroke tvPiceWeekPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPiceWeekPerMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceBeforeSale;
      TextView tvPriceBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeSale == null) {
        break missingId;
      }

      // bind checks only the ids and the root type, not which layout file the tree came from; the
      // cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutSaleMediumBinding((ConstraintLayout) rootView, flGetIt, imageView5,
          imageView7, ivBgSale, ivCloseSaleSmall, linearLayout3, textView11,
          textViewGradientStroke2, tvPiceMonth, tvPiceWeekPerMonth, tvPriceBeforeSale);
    }
    // getResourceName turns the failing int id into a full name of the form package:id/entry so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
