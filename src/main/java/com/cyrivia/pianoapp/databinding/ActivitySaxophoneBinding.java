/*
 * Binds the activity_saxophone layout to fifteen public typed fields. inflate inflates the layout
 * and passes the root to bind, which looks up fourteen children by ID and takes main from the root
 * itself. Each lookup first stores its ID in a shared local variable, so the labeled-block break
 * that follows a null result carries the missing view's ID to the exception. The four note images
 * and the seven images numbered 0 to 6 are held as separate fields rather than an array, so
 * callers address each one by name.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ActivitySaxophoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is missing the exception names it even when other views are also
   * absent.
   */
  @NonNull
  public final FrameLayout frAdContainer;

  /**
   * First of four images, imgSaxoNote0 to imgSaxoNote3, each bound from the ID of the same name.
   */
  @NonNull
  public final ImageView imgSaxoNote0;

  @NonNull
  public final ImageView imgSaxoNote1;

  @NonNull
  public final ImageView imgSaxoNote2;

  @NonNull
  public final ImageView imgSaxoNote3;

  /**
   * First of seven images, imgSaxoPkms0 to imgSaxoPkms6. bind looks them up in index order, so the
   * lowest missing index is the one reported.
   */
  @NonNull
  public final ImageView imgSaxoPkms0;

  @NonNull
  public final ImageView imgSaxoPkms1;

  @NonNull
  public final ImageView imgSaxoPkms2;

  @NonNull
  public final ImageView imgSaxoPkms3;

  @NonNull
  public final ImageView imgSaxoPkms4;

  @NonNull
  public final ImageView imgSaxoPkms5;

  @NonNull
  public final ImageView imgSaxoPkms6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, exposed publicly with the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private. bind is the only caller, and it passes the fourteen looked-up views plus the root
   * twice, once as rootView and once as main.
   */
  private ActivitySaxophoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdContainer, @NonNull ImageView imgSaxoNote0,
      @NonNull ImageView imgSaxoNote1, @NonNull ImageView imgSaxoNote2,
      @NonNull ImageView imgSaxoNote3, @NonNull ImageView imgSaxoPkms0,
      @NonNull ImageView imgSaxoPkms1, @NonNull ImageView imgSaxoPkms2,
      @NonNull ImageView imgSaxoPkms3, @NonNull ImageView imgSaxoPkms4,
      @NonNull ImageView imgSaxoPkms5, @NonNull ImageView imgSaxoPkms6, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.frAdContainer = frAdContainer;
    this.imgSaxoNote0 = imgSaxoNote0;
    this.imgSaxoNote1 = imgSaxoNote1;
    this.imgSaxoNote2 = imgSaxoNote2;
    this.imgSaxoNote3 = imgSaxoNote3;
    this.imgSaxoPkms0 = imgSaxoPkms0;
    this.imgSaxoPkms1 = imgSaxoPkms1;
    this.imgSaxoPkms2 = imgSaxoPkms2;
    this.imgSaxoPkms3 = imgSaxoPkms3;
    this.imgSaxoPkms4 = imgSaxoPkms4;
    this.imgSaxoPkms5 = imgSaxoPkms5;
    this.imgSaxoPkms6 = imgSaxoPkms6;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only lends layout parameters; when
   * attachToParent is true the view is added to parent here, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saxophone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaxophoneBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is always set before a break, which is what lets the
    // code after the block name the missing view.
    int id;
    missingId: {
      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.imgSaxoNote0;
      ImageView imgSaxoNote0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoNote0 == null) {
        break missingId;
      }

      id = R.id.imgSaxoNote1;
      ImageView imgSaxoNote1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoNote1 == null) {
        break missingId;
      }

      id = R.id.imgSaxoNote2;
      ImageView imgSaxoNote2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoNote2 == null) {
        break missingId;
      }

      id = R.id.imgSaxoNote3;
      ImageView imgSaxoNote3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoNote3 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms0;
      ImageView imgSaxoPkms0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms0 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms1;
      ImageView imgSaxoPkms1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms1 == null) {
        break missingId;
      }

      // Example: with imgSaxoPkms2 and imgSaxoPkms5 both absent, the search stops here with id
      // equal to R.id.imgSaxoPkms2, and imgSaxoPkms5 is never checked.
      id = R.id.imgSaxoPkms2;
      ImageView imgSaxoPkms2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms2 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms3;
      ImageView imgSaxoPkms3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms3 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms4;
      ImageView imgSaxoPkms4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms4 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms5;
      ImageView imgSaxoPkms5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms5 == null) {
        break missingId;
      }

      id = R.id.imgSaxoPkms6;
      ImageView imgSaxoPkms6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaxoPkms6 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This happens only after all fourteen lookups
      // succeed, so a root of another type throws ClassCastException here and not the missing-view
      // exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySaxophoneBinding((ConstraintLayout) rootView, frAdContainer, imgSaxoNote0,
          imgSaxoNote1, imgSaxoNote2, imgSaxoNote3, imgSaxoPkms0, imgSaxoPkms1, imgSaxoPkms2,
          imgSaxoPkms3, imgSaxoPkms4, imgSaxoPkms5, imgSaxoPkms6, ivBack, linearLayout, main);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
