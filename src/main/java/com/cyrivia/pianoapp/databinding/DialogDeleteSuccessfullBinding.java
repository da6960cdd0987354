/*
 * Gives typed access to the dialog_delete_successfull layout: a ConstraintLayout root and one
 * Button. Both inflate overloads end in bind, which checks the single required child and then
 * either builds the holder through the private constructor or throws.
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

public final class DialogDeleteSuccessfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkdelete;

  private DialogDeleteSuccessfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkdelete) {
    this.rootView = rootView;
    this.btnOkdelete = btnOkdelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_successfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSuccessfullBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block, so the null check throws directly and names
    // the resource of btn_okdelete.
    int id = R.id.btn_okdelete;
    Button btnOkdelete = ViewBindings.findChildViewById(rootView, id);
    if (btnOkdelete == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new DialogDeleteSuccessfullBinding((ConstraintLayout) rootView, btnOkdelete);
  }
}
