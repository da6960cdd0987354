/*
 * Binds the drum-set screen layout to typed view references. Either inflate overload builds the
 * tree from R.layout.activity_drumset and passes it to bind. bind looks up twenty child views by
 * id in a fixed order and gives up at the first one it cannot find. When every lookup succeeds,
 * bind hands the views to the private constructor as final fields. The root ConstraintLayout is
 * returned by getRoot and is also the object held in main.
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

public final class ActivityDrumsetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot; bind sets it to the
   * same object it stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBellLeft;

  @NonNull
  public final ImageView imgBellRight;

  @NonNull
  public final ImageView imgBgDrum;

  @NonNull
  public final ImageView imgCrashCenter;

  @NonNull
  public final ImageView imgCrashLeft;

  @NonNull
  public final ImageView imgCrashRight;

  @NonNull
  public final ImageView imgDrumBlock;

  @NonNull
  public final ImageView imgDrumLeft;

  @NonNull
  public final ImageView imgDrumRight;

  @NonNull
  public final ImageView imgKickLeft;

  @NonNull
  public final ImageView imgKickRight;

  @NonNull
  public final ImageView imgSnare;

  @NonNull
  public final ImageView imgStyleDrum;

  @NonNull
  public final ImageView imgTambourine;

  @NonNull
  public final ImageView imgTomCenter;

  @NonNull
  public final ImageView imgTomLeft;

  @NonNull
  public final ImageView imgTomRight;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout lin1;

  @NonNull
  public final RelativeLayout lin2;

  /**
   * This view is not looked up by id: bind fills it by casting rootView, so main and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityDrumsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBellLeft, @NonNull ImageView imgBellRight,
      @NonNull ImageView imgBgDrum, @NonNull ImageView imgCrashCenter,
      @NonNull ImageView imgCrashLeft, @NonNull ImageView imgCrashRight,
      @NonNull ImageView imgDrumBlock, @NonNull ImageView imgDrumLeft,
      @NonNull ImageView imgDrumRight, @NonNull ImageView imgKickLeft,
      @NonNull ImageView imgKickRight, @NonNull ImageView imgSnare,
      @NonNull ImageView imgStyleDrum, @NonNull ImageView imgTambourine,
      @NonNull ImageView imgTomCenter, @NonNull ImageView imgTomLeft,
      @NonNull ImageView imgTomRight, @NonNull ImageView ivHome, @NonNull RelativeLayout lin1,
      @NonNull RelativeLayout lin2, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.imgBellLeft = imgBellLeft;
    this.imgBellRight = imgBellRight;
    this.imgBgDrum = imgBgDrum;
    this.imgCrashCenter = imgCrashCenter;
    this.imgCrashLeft = imgCrashLeft;
    this.imgCrashRight = imgCrashRight;
    this.imgDrumBlock = imgDrumBlock;
    this.imgDrumLeft = imgDrumLeft;
    this.imgDrumRight = imgDrumRight;
    this.imgKickLeft = imgKickLeft;
    this.imgKickRight = imgKickRight;
    this.imgSnare = imgSnare;
    this.imgStyleDrum = imgStyleDrum;
    this.imgTambourine = imgTambourine;
    this.imgTomCenter = imgTomCenter;
    this.imgTomLeft = imgTomLeft;
    this.imgTomRight = imgTomRight;
    this.ivHome = ivHome;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrumsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own layout_* attributes get no container to build
    // layout params from; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrumsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, and attaching
    // stays false so the returned View is the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_drumset, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing-view error is thrown with the tree
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrumsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported. For example, if imgBellLeft and imgBellRight
    // are found but img_BgDrum is not, the break leaves id at R.id.img_BgDrum and the exception
    // below names that id, whatever later views are also absent.
    missingId: {
      id = R.id.imgBellLeft;
      // findChildViewById searches inside rootView, so these ids never match the root view itself.
      ImageView imgBellLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBellLeft == null) {
        break missingId;
      }

      id = R.id.imgBellRight;
      ImageView imgBellRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBellRight == null) {
        break missingId;
      }

      // The field is imgBgDrum but the resource id is img_BgDrum; the exception message uses the
      // resource form.
      id = R.id.img_BgDrum;
      ImageView imgBgDrum = ViewBindings.findChildViewById(rootView, id);
      if (imgBgDrum == null) {
        break missingId;
      }

      id = R.id.imgCrashCenter;
      ImageView imgCrashCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCrashCenter == null) {
        break missingId;
      }

      id = R.id.imgCrashLeft;
      ImageView imgCrashLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgCrashLeft == null) {
        break missingId;
      }

      id = R.id.imgCrashRight;
      ImageView imgCrashRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCrashRight == null) {
        break missingId;
      }

      id = R.id.imgDrumBlock;
      ImageView imgDrumBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgDrumBlock == null) {
        break missingId;
      }

      id = R.id.imgDrumLeft;
      ImageView imgDrumLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDrumLeft == null) {
        break missingId;
      }

      id = R.id.imgDrumRight;
      ImageView imgDrumRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDrumRight == null) {
        break missingId;
      }

      id = R.id.imgKickLeft;
      ImageView imgKickLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgKickLeft == null) {
        break missingId;
      }

      id = R.id.imgKickRight;
      ImageView imgKickRight = ViewBindings.findChildViewById(rootView, id);
      if (imgKickRight == null) {
        break missingId;
      }

      id = R.id.imgSnare;
      ImageView imgSnare = ViewBindings.findChildViewById(rootView, id);
      if (imgSnare == null) {
        break missingId;
      }

      id = R.id.img_StyleDrum;
      ImageView imgStyleDrum = ViewBindings.findChildViewById(rootView, id);
      if (imgStyleDrum == null) {
        break missingId;
      }

      id = R.id.imgTambourine;
      ImageView imgTambourine = ViewBindings.findChildViewById(rootView, id);
      if (imgTambourine == null) {
        break missingId;
      }

      id = R.id.imgTomCenter;
      ImageView imgTomCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTomCenter == null) {
        break missingId;
      }

      id = R.id.imgTomLeft;
      ImageView imgTomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTomLeft == null) {
        break missingId;
      }

      id = R.id.imgTomRight;
      ImageView imgTomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTomRight == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.lin1;
      RelativeLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      RelativeLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // The cast is unchecked: a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityDrumsetBinding((ConstraintLayout) rootView, imgBellLeft, imgBellRight,
          imgBgDrum, imgCrashCenter, imgCrashLeft, imgCrashRight, imgDrumBlock, imgDrumLeft,
          imgDrumRight, imgKickLeft, imgKickRight, imgSnare, imgStyleDrum, imgTambourine,
          imgTomCenter, imgTomLeft, imgTomRight, ivHome, lin1, lin2, main);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
