/*
 * Binds the layout_premium_recommend tree, whose root is a FrameLayout, to a CardView and two
 * image views found by id. Either inflate overload creates the tree and passes it to bind. bind
 * only calls the private constructor once all three children are found, so callers can use the
 * public fields without null checks.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class LayoutPremiumRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvPremiumAvailable;

  @NonNull
  public final ImageView ivCloseBtnPremium;

  @NonNull
  public final ImageView ivScan;

  private LayoutPremiumRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPremiumAvailable, @NonNull ImageView ivCloseBtnPremium,
      @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.cvPremiumAvailable = cvPremiumAvailable;
    this.ivCloseBtnPremium = ivCloseBtnPremium;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root is returned rather than the parent; addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_premium_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;

    // For example, if cvPremiumAvailable exists but ivCloseBtnPremium does not, the block breaks
    // with id at R.id.ivCloseBtnPremium and ivScan is never looked up.
    missingId: {
      id = R.id.cvPremiumAvailable;
      CardView cvPremiumAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cvPremiumAvailable == null) {
        break missingId;
      }

      id = R.id.ivCloseBtnPremium;
      ImageView ivCloseBtnPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtnPremium == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutPremiumRecommendBinding((FrameLayout) rootView, cvPremiumAvailable,
          ivCloseBtnPremium, ivScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
