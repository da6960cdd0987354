/*
 * Gives typed access to the dialog_rate_app layout: a ConstraintLayout root and eight children,
 * namely two Buttons, an EditText, an ImageView, a RatingBar and three TextViews. Both inflate
 * overloads hand the inflated root to bind. bind resolves the children in a fixed order and either
 * calls the private constructor with all of them or throws, naming the first missing id. Every
 * field is final and set once, so a holder always refers to the views of the one root it was bound
 * to.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMaybe;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final EditText edGivenrate;

  @NonNull
  public final ImageView imgIconrate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvContentrate;

  @NonNull
  public final TextView tvNomalrate;

  @NonNull
  public final TextView tvTitlerate;

  /**
   * The parameter order must match the argument order in bind. Swapping two of the same-typed
   * TextView arguments there would still compile and silently cross the fields.
   */
  private DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMaybe,
      @NonNull Button btnRate, @NonNull EditText edGivenrate, @NonNull ImageView imgIconrate,
      @NonNull RatingBar ratingBar, @NonNull TextView tvContentrate,
      @NonNull TextView tvNomalrate, @NonNull TextView tvTitlerate) {
    this.rootView = rootView;
    this.btnMaybe = btnMaybe;
    this.btnRate = btnRate;
    this.edGivenrate = edGivenrate;
    this.imgIconrate = imgIconrate;
    this.ratingBar = ratingBar;
    this.tvContentrate = tvContentrate;
    this.tvNomalrate = tvNomalrate;
    this.tvTitlerate = tvTitlerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_maybe;
      Button btnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybe == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Each lookup returns whatever type its variable declares. A view with this id but a
      // different class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.ed_givenrate;
      EditText edGivenrate = ViewBindings.findChildViewById(rootView, id);
      if (edGivenrate == null) {
        break missingId;
      }

      id = R.id.img_iconrate;
      ImageView imgIconrate = ViewBindings.findChildViewById(rootView, id);
      if (imgIconrate == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_contentrate;
      TextView tvContentrate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentrate == null) {
        break missingId;
      }

      id = R.id.tv_nomalrate;
      TextView tvNomalrate = ViewBindings.findChildViewById(rootView, id);
      if (tvNomalrate == null) {
        break missingId;
      }

      // This is the last of eight lookups. If only tv_titlerate is absent, the seven earlier views
      // are found and then discarded, and the message names tv_titlerate.
      id = R.id.tv_titlerate;
      TextView tvTitlerate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlerate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new DialogRateAppBinding((ConstraintLayout) rootView, btnMaybe, btnRate, edGivenrate,
          imgIconrate, ratingBar, tvContentrate, tvNomalrate, tvTitlerate);
    }
    // id still holds the lookup that broke out of the block, so the exception names exactly one
    // view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
