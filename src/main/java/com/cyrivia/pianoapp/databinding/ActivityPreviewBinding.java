/*
 * Binds the activity_preview layout. inflate inflates it and passes the root to bind, which finds
 * seven required children by ID in a fixed order and stores them in one holder whose root is a
 * ConstraintLayout. The first missing view ends the search through a labeled-block break and is
 * reported by its resource name in a NullPointerException. The view with ID icSale is wrapped in a
 * LayoutSaleSmallBinding before it is stored.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvApply;

  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final ImageView imgIcPremium;

  @NonNull
  public final ImageView ivPreview;

  /**
   * The lookup in bind assigns the found view straight to TemplateView, so a view with this ID but
   * of another class fails with a ClassCastException there rather than being reported as missing.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvApply,
      @NonNull LayoutSaleSmallBinding icSale, @NonNull ImageView imgBackTheme,
      @NonNull ImageView imgIcPremium, @NonNull ImageView ivPreview, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.cvApply = cvApply;
    this.icSale = icSale;
    this.imgBackTheme = imgBackTheme;
    this.imgIcPremium = imgIcPremium;
    this.ivPreview = ivPreview;
    this.myTemplate = myTemplate;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only lends layout parameters to the inflated root. With
   * true, the root is also added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, cvApply first and rlToolbar last, so when several views
    // are missing only the first of them appears in the message.
    missingId: {
      id = R.id.cvApply;
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.icSale;
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      id = R.id.img_BackTheme;
      ImageView imgBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTheme == null) {
        break missingId;
      }

      id = R.id.img_IcPremium;
      ImageView imgIcPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgIcPremium == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; no child field refers to it, so callers reach
      // it only through getRoot.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, cvApply, binding_icSale,
          imgBackTheme, imgIcPremium, ivPreview, myTemplate, rlToolbar);
    }
    // Example: with a root lacking img_IcPremium but holding the views before it, the break leaves
    // id equal to R.id.img_IcPremium, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
