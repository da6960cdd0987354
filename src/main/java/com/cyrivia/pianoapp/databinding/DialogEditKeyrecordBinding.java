/*
 * Gives typed access to the dialog_edit_keyrecord layout: a ConstraintLayout root, two Buttons and
 * an EditText. Both inflate overloads pass the inflated root to bind. bind resolves the three
 * children in a fixed order and either stores them through the private constructor or throws,
 * naming the first missing id. The fields are final, so a holder always points at the views of the
 * root it was bound with.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class DialogEditKeyrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button keycancel;

  @NonNull
  public final Button keysave;

  @NonNull
  public final EditText nameRecord;

  /**
   * Every argument is required, and bind only reaches this constructor after all three lookups
   * returned non-null.
   */
  private DialogEditKeyrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button keycancel, @NonNull Button keysave, @NonNull EditText nameRecord) {
    this.rootView = rootView;
    this.keycancel = keycancel;
    this.keysave = keysave;
    this.nameRecord = nameRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditKeyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditKeyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the root
    // only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_keyrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditKeyrecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.keycancel;
      Button keycancel = ViewBindings.findChildViewById(rootView, id);
      if (keycancel == null) {
        break missingId;
      }

      id = R.id.keysave;
      Button keysave = ViewBindings.findChildViewById(rootView, id);
      if (keysave == null) {
        break missingId;
      }

      // The lookup order keycancel, keysave, nameRecord decides which id is reported. If keysave
      // and nameRecord are both absent, keysave is named because the block exits at the first
      // null.
      id = R.id.nameRecord;
      EditText nameRecord = ViewBindings.findChildViewById(rootView, id);
      if (nameRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogEditKeyrecordBinding((ConstraintLayout) rootView, keycancel, keysave,
          nameRecord);
    }
    // The message carries the full resource name of the missing id, so the failing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
