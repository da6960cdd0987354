/*
 * Binds the custom_notification_layout tree to four LinearLayout fields. Its root is a
 * RelativeLayout rather than the ConstraintLayout used by the other bindings here. inflate creates
 * the tree and calls bind, which looks up each id in turn and throws on the first absent one;
 * otherwise the private constructor stores them.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class CustomNotificationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the given root to this type, so a
   * different root type throws ClassCastException, and only after all four lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearPopup;

  @NonNull
  public final LinearLayout linearPpDrumset;

  @NonNull
  public final LinearLayout linearPpGuitar;

  @NonNull
  public final LinearLayout linearPpPiano;

  private CustomNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPopup, @NonNull LinearLayout linearPpDrumset,
      @NonNull LinearLayout linearPpGuitar, @NonNull LinearLayout linearPpPiano) {
    this.rootView = rootView;
    this.linearPopup = linearPopup;
    this.linearPpDrumset = linearPpDrumset;
    this.linearPpGuitar = linearPpGuitar;
    this.linearPpPiano = linearPpPiano;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attaching is done
    // next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // linear_popup maps to linearPopup and linear_ppDrumset to linearPpDrumset: each underscore
      // is dropped and the letter after it capitalized.
      id = R.id.linear_popup;
      LinearLayout linearPopup = ViewBindings.findChildViewById(rootView, id);
      if (linearPopup == null) {
        break missingId;
      }

      id = R.id.linear_ppDrumset;
      LinearLayout linearPpDrumset = ViewBindings.findChildViewById(rootView, id);
      if (linearPpDrumset == null) {
        break missingId;
      }

      id = R.id.linear_ppGuitar;
      LinearLayout linearPpGuitar = ViewBindings.findChildViewById(rootView, id);
      if (linearPpGuitar == null) {
        break missingId;
      }

      id = R.id.linear_ppPiano;
      LinearLayout linearPpPiano = ViewBindings.findChildViewById(rootView, id);
      if (linearPpPiano == null) {
        break missingId;
      }

      return new CustomNotificationLayoutBinding((RelativeLayout) rootView, linearPopup,
          linearPpDrumset, linearPpGuitar, linearPpPiano);
    }
    // Example: if linear_popup and linear_ppDrumset resolve but linear_ppGuitar does not, id still
    // holds that id, and the message names package:id/linear_ppGuitar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
