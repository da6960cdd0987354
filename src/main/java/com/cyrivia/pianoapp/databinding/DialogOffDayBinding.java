/*
 * Gives typed access to the dialog_off_day layout: a ConstraintLayout root and one Button. Both
 * inflate overloads end in bind. bind checks the single child and either builds the holder through
 * the private constructor or throws, naming the id.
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

public final class DialogOffDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaleoff;

  /**
   * Private, so only bind creates instances, after it has confirmed the button exists.
   */
  private DialogOffDayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaleoff) {
    this.rootView = rootView;
    this.btnSaleoff = btnSaleoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_off_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffDayBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block, so a null result throws right away.
    int id = R.id.btn_saleoff;
    Button btnSaleoff = ViewBindings.findChildViewById(rootView, id);
    if (btnSaleoff == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new DialogOffDayBinding((ConstraintLayout) rootView, btnSaleoff);
  }
}
