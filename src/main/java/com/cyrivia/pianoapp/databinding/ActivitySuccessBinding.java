/*
 * Builds a typed holder for the views of the activity_success layout. inflate creates the tree and
 * calls bind, which finds five required descendants by id and reuses the root itself as the field
 * main. The constructor stays private, so every instance comes from bind with all of its views
 * present.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotoMyRecord;

  @NonNull
  public final TextView btnNewrecord;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCloseRecord;

  /**
   * The same object as rootView: bind takes it from a cast of the root rather than from a lookup,
   * so no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView9;

  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotoMyRecord, @NonNull TextView btnNewrecord,
      @NonNull ImageView imageView4, @NonNull ImageView imgCloseRecord,
      @NonNull ConstraintLayout main, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnGotoMyRecord = btnGotoMyRecord;
    this.btnNewrecord = btnNewrecord;
    this.imageView4 = imageView4;
    this.imgCloseRecord = imgCloseRecord;
    this.main = main;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself. Attaching
    // happens afterwards through addView when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btnGotoMyRecord;
      TextView btnGotoMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMyRecord == null) {
        break missingId;
      }

      // The id btn_newrecord maps to the field btnNewrecord: the underscore is dropped and the
      // next letter capitalized.
      id = R.id.btn_newrecord;
      TextView btnNewrecord = ViewBindings.findChildViewById(rootView, id);
      if (btnNewrecord == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_CloseRecord;
      ImageView imgCloseRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecord == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before textView9 is looked up, rather than with
      // the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((ConstraintLayout) rootView, btnGotoMyRecord, btnNewrecord,
          imageView4, imgCloseRecord, main, textView9);
    }
    // Example: if btnGotoMyRecord is found but btn_newrecord is not, id holds the btn_newrecord id
    // here, and the message ends with package:id/btn_newrecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
