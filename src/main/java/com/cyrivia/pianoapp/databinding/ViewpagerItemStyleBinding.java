/*
 * Binds viewpager_item_style, whose root is a LinearLayout rather than a ConstraintLayout and
 * which holds two cards, a FrameLayout, an image, a TemplateView and a text label. inflate creates
 * the tree and delegates to bind. bind finds each child by ID in declaration order and either
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

/**
 * getRoot is typed as LinearLayout, so callers get the root without casting; bind casts the passed
 * view to match and fails with ClassCastException for any other root type.
 */
public final class ViewpagerItemStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvApply;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final ImageView imgItemStyle;

  /**
   * myTemplate is a TemplateView from com.cyrivia.ads and, like every field, is required by bind.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvItemStyle;

  private ViewpagerItemStyleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvApply,
      @NonNull CardView cvTitle, @NonNull FrameLayout flApply, @NonNull ImageView imgItemStyle,
      @NonNull TemplateView myTemplate, @NonNull TextView tvItemStyle) {
    this.rootView = rootView;
    this.cvApply = cvApply;
    this.cvTitle = cvTitle;
    this.flApply = flApply;
    this.imgItemStyle = imgItemStyle;
    this.myTemplate = myTemplate;
    this.tvItemStyle = tvItemStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // with addView, so a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.viewpager_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves the ID of the first absent view.
    // For example, if cvApply, cvTitle, flApply and imgItemStyle are found but myTemplate is not,
    // id is R.id.myTemplate and tvItemStyle is never looked up.
    missingId: {
      id = R.id.cvApply;
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.cvTitle;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.flApply;
      FrameLayout flApply = ViewBindings.findChildViewById(rootView, id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.imgItemStyle;
      ImageView imgItemStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStyle == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // The result is assigned straight to TemplateView, so a view with this ID but of another
      // type fails with ClassCastException rather than the missing-view error.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvItemStyle;
      TextView tvItemStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStyle == null) {
        break missingId;
      }

      return new ViewpagerItemStyleBinding((LinearLayout) rootView, cvApply, cvTitle, flApply,
          imgItemStyle, myTemplate, tvItemStyle);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
