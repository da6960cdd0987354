/*
 * Gives typed, direct references to the thirteen views of the recording player screen, so callers
 * never look them up by ID themselves. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each ID in a fixed order and either returns an instance holding every
 * view or throws, naming the first ID it could not find. All fields are final and are set only
 * once, by the private constructor.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

/**
 * Binding for R.layout.activity_micro_record_play. All thirteen views are required, and bind
 * builds no instance if any one is absent.
 */
public final class ActivityMicroRecordPlayBinding implements ViewBinding {
  /**
   * The layout's root view, reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final SeekBar sbControl;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRecordName;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityMicroRecordPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivHome, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull TemplateView myTemplate,
      @NonNull SeekBar sbControl, @NonNull TextView tvCurrentPosition, @NonNull TextView tvDuration,
      @NonNull TextView tvRecordName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHome = ivHome;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.myTemplate = myTemplate;
    this.sbControl = sbControl;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDuration = tvDuration;
    this.tvRecordName = tvRecordName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because inflate with true returns the parent rather
    // than the layout root, and bind needs the root. The parent is still passed so that the root
    // gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_micro_record_play, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroRecordPlayBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is exited by any failed lookup, and id still holds the ID that failed, so
    // the code after the block can report it. Only the path where every view is found reaches the
    // return.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent, the first one in
      // order is reported. For example, if ivEdit and sbControl are both absent, the message names
      // ivEdit.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.sbControl;
      SeekBar sbControl = ViewBindings.findChildViewById(rootView, id);
      if (sbControl == null) {
        break missingId;
      }

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      // The cast assumes that the view passed to bind is the layout's ConstraintLayout root; any
      // other view type throws a ClassCastException here.
      return new ActivityMicroRecordPlayBinding((ConstraintLayout) rootView, ivBack, ivDelete,
          ivEdit, ivHome, ivNext, ivPrev, ivShare, ivStatus, myTemplate, sbControl,
          tvCurrentPosition, tvDuration, tvRecordName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
