/*
 * Maps the activity_two_piano layout onto typed fields. inflate builds the tree and calls bind,
 * which resolves eighteen required descendants in a fixed order and wraps the layout_piano1 and
 * layout_piano2 subtrees each in a separate LayoutPianoNoteMiniBinding. It also reuses the root as
 * main before calling the private constructor. Both nested bindings share one type, so the same
 * sub-layout class is bound twice to distinct objects. After bind returns, every field is set and,
 * being final, never reassigned.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ActivityTwoPianoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the very same object that is stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of the ten ImageView fields, imgBgPiano1 and imgBgPiano2 both carry a number. The other eight
   * form four pairs, such as imgNextPiano and imgNextPiano1, so callers must pick a field by its
   * exact name.
   */
  @NonNull
  public final ImageView imgBgPiano1;

  @NonNull
  public final ImageView imgBgPiano2;

  @NonNull
  public final ImageView imgNextMaxPiano;

  @NonNull
  public final ImageView imgNextMaxPiano1;

  @NonNull
  public final ImageView imgNextPiano;

  @NonNull
  public final ImageView imgNextPiano1;

  @NonNull
  public final ImageView imgPreMaxPiano;

  @NonNull
  public final ImageView imgPreMaxPiano1;

  @NonNull
  public final ImageView imgPrePiano;

  @NonNull
  public final ImageView imgPrePiano1;

  /**
   * Both layoutPiano fields are LayoutPianoNoteMiniBinding instances created from different
   * subtrees, so each refers to its own set of views.
   */
  @NonNull
  public final LayoutPianoNoteMiniBinding layoutPiano1;

  @NonNull
  public final LayoutPianoNoteMiniBinding layoutPiano2;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout relativePlayer;

  @NonNull
  public final RelativeLayout relativeRotaPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar1;

  /**
   * tpl_qcTwoplayer maps to tplQcTwoplayer: the underscore is dropped and the q after it
   * capitalized.
   */
  @NonNull
  public final FrameLayout tplQcTwoplayer;

  /**
   * Private, taking twenty arguments in the order bind passes them. Ten ImageView parameters sit
   * in a row, so two of them swapped would still compile. Adding or removing a view means changing
   * the field, this parameter list and the bind call together.
   */
  private ActivityTwoPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBgPiano1, @NonNull ImageView imgBgPiano2,
      @NonNull ImageView imgNextMaxPiano, @NonNull ImageView imgNextMaxPiano1,
      @NonNull ImageView imgNextPiano, @NonNull ImageView imgNextPiano1,
      @NonNull ImageView imgPreMaxPiano, @NonNull ImageView imgPreMaxPiano1,
      @NonNull ImageView imgPrePiano, @NonNull ImageView imgPrePiano1,
      @NonNull LayoutPianoNoteMiniBinding layoutPiano1,
      @NonNull LayoutPianoNoteMiniBinding layoutPiano2, @NonNull LinearLayout ln,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout relativePlayer,
      @NonNull RelativeLayout relativeRotaPlayer, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBar1, @NonNull FrameLayout tplQcTwoplayer) {
    this.rootView = rootView;
    this.imgBgPiano1 = imgBgPiano1;
    this.imgBgPiano2 = imgBgPiano2;
    this.imgNextMaxPiano = imgNextMaxPiano;
    this.imgNextMaxPiano1 = imgNextMaxPiano1;
    this.imgNextPiano = imgNextPiano;
    this.imgNextPiano1 = imgNextPiano1;
    this.imgPreMaxPiano = imgPreMaxPiano;
    this.imgPreMaxPiano1 = imgPreMaxPiano1;
    this.imgPrePiano = imgPrePiano;
    this.imgPrePiano1 = imgPrePiano1;
    this.layoutPiano1 = layoutPiano1;
    this.layoutPiano2 = layoutPiano2;
    this.ln = ln;
    this.main = main;
    this.relativePlayer = relativePlayer;
    this.relativeRotaPlayer = relativeRotaPlayer;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.tplQcTwoplayer = tplQcTwoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a parentless, unattached tree through the three-argument overload.
   */
  @NonNull
  public static ActivityTwoPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root, which bind requires. The
    // parent, if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_two_piano, parent, false);
    // Manual attach: a true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree built elsewhere, as long as its root is a ConstraintLayout and all
   * eighteen ids exist below it. findChildViewById skips rootView itself.
   */
  @NonNull
  public static ActivityTwoPianoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first absent id is reported, so once one missing
      // view is restored, the next run can report another.
      id = R.id.img_BgPiano1;
      ImageView imgBgPiano1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgPiano1 == null) {
        break missingId;
      }

      id = R.id.img_BgPiano2;
      ImageView imgBgPiano2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgPiano2 == null) {
        break missingId;
      }

      id = R.id.img_NextMaxPiano;
      ImageView imgNextMaxPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgNextMaxPiano == null) {
        break missingId;
      }

      id = R.id.img_NextMaxPiano1;
      ImageView imgNextMaxPiano1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNextMaxPiano1 == null) {
        break missingId;
      }

      id = R.id.img_NextPiano;
      ImageView imgNextPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPiano == null) {
        break missingId;
      }

      id = R.id.img_NextPiano1;
      ImageView imgNextPiano1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPiano1 == null) {
        break missingId;
      }

      id = R.id.img_PreMaxPiano;
      ImageView imgPreMaxPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgPreMaxPiano == null) {
        break missingId;
      }

      id = R.id.img_PreMaxPiano1;
      ImageView imgPreMaxPiano1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreMaxPiano1 == null) {
        break missingId;
      }

      id = R.id.img_PrePiano;
      ImageView imgPrePiano = ViewBindings.findChildViewById(rootView, id);
      if (imgPrePiano == null) {
        break missingId;
      }

      id = R.id.img_PrePiano1;
      ImageView imgPrePiano1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPrePiano1 == null) {
        break missingId;
      }

      id = R.id.layout_piano1;
      View layoutPiano1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPiano1 == null) {
        break missingId;
      }
      // Bound at once, so the nested binding for layout_piano1 is built even if layout_piano2 or a
      // later view is missing.
      LayoutPianoNoteMiniBinding binding_layoutPiano1 = LayoutPianoNoteMiniBinding.bind(layoutPiano1);

      id = R.id.layout_piano2;
      View layoutPiano2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPiano2 == null) {
        break missingId;
      }
      // Same type as the first nested binding but bound to the layout_piano2 subtree, so the two
      // objects refer to different views.
      LayoutPianoNoteMiniBinding binding_layoutPiano2 = LayoutPianoNoteMiniBinding.bind(layoutPiano2);

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // main is the root cast, not a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException before relative_player and the remaining ids are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.relative_player;
      RelativeLayout relativePlayer = ViewBindings.findChildViewById(rootView, id);
      if (relativePlayer == null) {
        break missingId;
      }

      id = R.id.relative_RotaPlayer;
      RelativeLayout relativeRotaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (relativeRotaPlayer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tpl_qcTwoplayer;
      FrameLayout tplQcTwoplayer = ViewBindings.findChildViewById(rootView, id);
      if (tplQcTwoplayer == null) {
        break missingId;
      }

      return new ActivityTwoPianoBinding((ConstraintLayout) rootView, imgBgPiano1, imgBgPiano2,
          imgNextMaxPiano, imgNextMaxPiano1, imgNextPiano, imgNextPiano1, imgPreMaxPiano,
          imgPreMaxPiano1, imgPrePiano, imgPrePiano1, binding_layoutPiano1, binding_layoutPiano2,
          ln, main, relativePlayer, relativeRotaPlayer, seekBar, seekBar1, tplQcTwoplayer);
    }
    // Example: with every image view and both piano layouts present but seekBar1 absent, id holds
    // the seekBar1 id, and the message ends in package:id/seekBar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
