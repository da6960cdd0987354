/*
 * Gives typed access to the dialog_keys_mode layout: a ConstraintLayout root with two LinearLayout
 * children. Both inflate overloads feed bind. bind finds the children by id and either passes them
 * to the private constructor or throws, naming the first id that was not found.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class DialogKeysModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout fields are public and final, so callers use the views directly and cannot
   * replace them after binding.
   */
  @NonNull
  public final LinearLayout linearDoublekey;

  @NonNull
  public final LinearLayout linearTwoplayer;

  private DialogKeysModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearDoublekey, @NonNull LinearLayout linearTwoplayer) {
    this.rootView = rootView;
    this.linearDoublekey = linearDoublekey;
    this.linearTwoplayer = linearTwoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeysModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. Nothing adds it to a view hierarchy here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeysModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false, then calling addView, keeps attachment in
    // this method's control. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_keys_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeysModeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_doublekey;
      LinearLayout linearDoublekey = ViewBindings.findChildViewById(rootView, id);
      if (linearDoublekey == null) {
        break missingId;
      }

      id = R.id.linear_twoplayer;
      LinearLayout linearTwoplayer = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogKeysModeBinding((ConstraintLayout) rootView, linearDoublekey, linearTwoplayer
          );
    }
    // Only reached by a break. id still holds the first lookup that failed; for example,
    // linear_twoplayer is named when linear_doublekey was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
