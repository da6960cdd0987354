/*
 * Gives typed access to the twelve child views of the permission screen's layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each view by id in a fixed order and builds the
 * instance only when every lookup succeeds. The first id it cannot find stops it with a
 * NullPointerException that names that id. Every field is final, so the binding holds the view
 * tree as it stood when bind ran.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

/**
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout only after all twelve lookups succeed,
   * so a root of another type fails at that cast and not earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView cvNotificationPermission;

  @NonNull
  public final CardView cvRecordPermission;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Looked up under R.id.my_template: field names drop each underscore and capitalise the letter
   * after it, so my_template becomes myTemplate, while camel-case ids such as swRecord keep their
   * form.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Switch swRecord;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGO;

  @NonNull
  public final TextView tvPermissionStatus;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CardView cvNotificationPermission,
      @NonNull CardView cvRecordPermission, @NonNull LinearLayout linearLayout11,
      @NonNull TemplateView myTemplate, @NonNull Switch swNotification, @NonNull Switch swRecord,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView tvGO,
      @NonNull TextView tvPermissionStatus) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayout3 = constraintLayout3;
    this.cvNotificationPermission = cvNotificationPermission;
    this.cvRecordPermission = cvRecordPermission;
    this.linearLayout11 = linearLayout11;
    this.myTemplate = myTemplate;
    this.swNotification = swNotification;
    this.swRecord = swRecord;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvGO = tvGO;
    this.tvPermissionStatus = tvPermissionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-built LayoutParams and is not attached; the caller
    // places it afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size LayoutParams for parent while
    // attachment is left to the explicit addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id exception from bind propagates out of both inflate overloads.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the order below, so when several views are absent only the first is named; if
    // swNotification and swRecord are both missing, the message names swNotification.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById is generic in its return type, so the declared local type decides the
      // cast, and a view of a different class under this id fails with ClassCastException here.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cvNotificationPermission;
      CardView cvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationPermission == null) {
        break missingId;
      }

      id = R.id.cvRecordPermission;
      CardView cvRecordPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvRecordPermission == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.swNotification;
      Switch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swRecord;
      Switch swRecord = ViewBindings.findChildViewById(rootView, id);
      if (swRecord == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvGO;
      TextView tvGO = ViewBindings.findChildViewById(rootView, id);
      if (tvGO == null) {
        break missingId;
      }

      id = R.id.tvPermissionStatus;
      TextView tvPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, appCompatImageView2,
          constraintLayout3, cvNotificationPermission, cvRecordPermission, linearLayout11,
          myTemplate, swNotification, swRecord, textView5, textView7, tvGO, tvPermissionStatus);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example
    // "com.cyrivia.pianoapp:id/swRecord".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it always ends with the
    // missing entry's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
