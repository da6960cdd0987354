/*
 * Binds the fragment_setting layout: a ConstraintLayout root with a CardView, an ImageView and
 * three LinearLayouts looked up by id. inflate builds the tree and forwards to bind. bind checks
 * all five ids in a fixed order and only then calls the private constructor, so the final public
 * fields are set exactly once per instance.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView cvFeedback;

  public final ImageView imgPre;

  public final LinearLayout linearHome;

  public final LinearLayout linearLanguage;

  public final LinearLayout linearShare;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFeedback,
      @NonNull ImageView imgPre, @NonNull LinearLayout linearHome,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearShare) {
    this.rootView = rootView;
    this.cvFeedback = cvFeedback;
    this.imgPre = imgPre;
    this.linearHome = linearHome;
    this.linearLanguage = linearLanguage;
    this.linearShare = linearShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while the parent, if any, still contributes layout
    // params; attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // Five lookups run in field order, and the first null breaks here and skips the constructor.
    // If img_pre and linear_share are both missing, the message names img_pre, since the block
    // stops at the second check.
    missingId: {
      id = R.id.cvFeedback;
      CardView cvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.linear_home;
      LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, cvFeedback, imgPre, linearHome,
          linearLanguage, linearShare);
    }
    // The int in id becomes a readable name, such as com.cyrivia.pianoapp:id/linear_home, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
