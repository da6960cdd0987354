/*
 * Gives typed access to the dialog_selected_record layout: a ConstraintLayout root with two
 * ImageViews and two RelativeLayouts. Both inflate overloads send the inflated root to bind. bind
 * resolves the four children in a fixed order and either stores them through the private
 * constructor or throws, naming the first id it could not find. The fields are final and public,
 * so callers reach the views directly but cannot rebind them.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class DialogSelectedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RelativeLayout relativeKeyRecord;

  @NonNull
  public final RelativeLayout relativeMicRecord;

  /**
   * bind only calls this after all four lookups return non-null. Each argument is stored unchanged
   * in the field of the same name.
   */
  private DialogSelectedRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView icon1, @NonNull RelativeLayout relativeKeyRecord,
      @NonNull RelativeLayout relativeMicRecord) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon1 = icon1;
    this.relativeKeyRecord = relativeKeyRecord;
    this.relativeMicRecord = relativeMicRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and is never added to a parent by this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root without attaching it. The
    // addView below runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selected_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // The search order is icon, icon1, relative_KeyRecord, relative_MicRecord. If both
      // RelativeLayouts are missing, relative_KeyRecord is the one reported.
      id = R.id.relative_KeyRecord;
      RelativeLayout relativeKeyRecord = ViewBindings.findChildViewById(rootView, id);
      if (relativeKeyRecord == null) {
        break missingId;
      }

      id = R.id.relative_MicRecord;
      RelativeLayout relativeMicRecord = ViewBindings.findChildViewById(rootView, id);
      if (relativeMicRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSelectedRecordBinding((ConstraintLayout) rootView, icon, icon1,
          relativeKeyRecord, relativeMicRecord);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
