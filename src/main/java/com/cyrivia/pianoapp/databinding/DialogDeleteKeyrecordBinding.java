/*
 * Gives typed access to the dialog_delete_keyrecord layout: its ConstraintLayout root and two
 * Buttons. Both inflate overloads end in bind. bind looks up each required child by id, then
 * either builds the holder or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class DialogDeleteKeyrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNodelete;

  @NonNull
  public final Button btnYesdelete;

  private DialogDeleteKeyrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNodelete, @NonNull Button btnYesdelete) {
    this.rootView = rootView;
    this.btnNodelete = btnNodelete;
    this.btnYesdelete = btnYesdelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteKeyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteKeyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent still supply layout params
    // while attachment depends only on attachToParent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_delete_keyrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteKeyrecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_Nodelete;
      Button btnNodelete = ViewBindings.findChildViewById(rootView, id);
      if (btnNodelete == null) {
        break missingId;
      }

      id = R.id.btn_Yesdelete;
      Button btnYesdelete = ViewBindings.findChildViewById(rootView, id);
      if (btnYesdelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DialogDeleteKeyrecordBinding((ConstraintLayout) rootView, btnNodelete, btnYesdelete
          );
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if btn_Nodelete is found but btn_Yesdelete is not, the message names btn_Yesdelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
