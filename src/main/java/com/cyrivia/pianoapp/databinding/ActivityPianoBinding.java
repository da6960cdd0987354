/*
 * Gives typed access to the piano screen's layout through forty-six public fields. Forty-five of
 * them are views or nested bindings that bind looks up by id, and the last is the ConstraintLayout
 * root itself, exposed as main. Both inflate overloads end in bind, which looks up the ids one by
 * one in a fixed order and builds the object only when all of them resolve. The two included
 * layouts are wrapped in their own binding classes before the later lookups run. The first missing
 * id stops bind with a NullPointerException naming it. All fields are final, so the binding holds
 * the view tree as it stood at bind time.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.pianoapp.R;

/**
 * Built only by bind, since the constructor is private; callers reach sub-views through the public
 * fields.
 */
public final class ActivityPianoBinding implements ViewBinding {
  /**
   * Holds the same object as the public field main; both come from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout hek;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBgPiano;

  @NonNull
  public final ImageView imgCloseMenu;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMenuPiano;

  @NonNull
  public final ImageView imgNextMaxPiano;

  @NonNull
  public final ImageView imgNextPiano;

  @NonNull
  public final ImageView imgPlayPiano;

  @NonNull
  public final ImageView imgPlusSize;

  @NonNull
  public final ImageView imgPreMaxPiano;

  @NonNull
  public final ImageView imgPrePiano;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgSubSize;

  @NonNull
  public final ImageView imgZoomPiano;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root under
   * R.id.layout_MediaAudio and hands it to LayoutMediaAudioBinding.bind, so the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutMediaAudioBinding layoutMediaAudio;

  /**
   * The field name comes from the id layout_Piano, while the class is LayoutPianoNoteBinding; both
   * are built the same way as layoutMediaAudio.
   */
  @NonNull
  public final LayoutPianoNoteBinding layoutPiano;

  @NonNull
  public final LinearLayout linearGuitar;

  @NonNull
  public final LinearLayout linearKeyrecord;

  @NonNull
  public final RelativeLayout linearMenu;

  @NonNull
  public final LinearLayout linearSpeedchange;

  @NonNull
  public final LinearLayout linearSpeedmusic;

  @NonNull
  public final LinearLayout linearStylePiano;

  @NonNull
  public final LinearLayout linnerImportAudio;

  /**
   * The root itself, not a child: bind casts rootView here and never looks up R.id.menu-style id
   * for it, so main and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final RelativeLayout relativeFlashpiano;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final RelativeLayout relativeLearn;

  @NonNull
  public final RelativeLayout relativeRemoveadd;

  @NonNull
  public final TextView remove;

  @NonNull
  public final SeekBar sbSpeedSound;

  @NonNull
  public final SeekBar sbVolumeSound;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Switch swPitch;

  @NonNull
  public final Switch swReverb;

  @NonNull
  public final Switch swShowNotes;

  @NonNull
  public final FrameLayout tplQcPiano;

  @NonNull
  public final TextView tvNamePiano;

  @NonNull
  public final TextView tvSpeedchange;

  @NonNull
  public final TextView tvTimeRecord;

  /**
   * Declared as plain View, so it accepts a view of any class under its id but offers only View
   * methods without a further cast.
   */
  @NonNull
  public final View viewMenu;

  @NonNull
  public final View viewNoclickopiano;

  @NonNull
  public final View viewTooltiplickopiano;

  /**
   * Takes forty-seven arguments, the root followed by the forty-six public fields in declaration
   * order, and is called only after every lookup returned non-null.
   */
  private ActivityPianoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout hek, @NonNull ImageView icon,
      @NonNull ImageView imgBgPiano, @NonNull ImageView imgCloseMenu, @NonNull ImageView imgHome,
      @NonNull ImageView imgMenuPiano, @NonNull ImageView imgNextMaxPiano,
      @NonNull ImageView imgNextPiano, @NonNull ImageView imgPlayPiano,
      @NonNull ImageView imgPlusSize, @NonNull ImageView imgPreMaxPiano,
      @NonNull ImageView imgPrePiano, @NonNull ImageView imgRecord, @NonNull ImageView imgSubSize,
      @NonNull ImageView imgZoomPiano, @NonNull LayoutMediaAudioBinding layoutMediaAudio,
      @NonNull LayoutPianoNoteBinding layoutPiano, @NonNull LinearLayout linearGuitar,
      @NonNull LinearLayout linearKeyrecord, @NonNull RelativeLayout linearMenu,
      @NonNull LinearLayout linearSpeedchange, @NonNull LinearLayout linearSpeedmusic,
      @NonNull LinearLayout linearStylePiano, @NonNull LinearLayout linnerImportAudio,
      @NonNull ConstraintLayout main, @NonNull LinearLayout menu,
      @NonNull RelativeLayout relativeFlashpiano, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull RelativeLayout relativeLearn,
      @NonNull RelativeLayout relativeRemoveadd, @NonNull TextView remove,
      @NonNull SeekBar sbSpeedSound, @NonNull SeekBar sbVolumeSound, @NonNull SeekBar seekBar,
      @NonNull Switch swPitch, @NonNull Switch swReverb, @NonNull Switch swShowNotes,
      @NonNull FrameLayout tplQcPiano, @NonNull TextView tvNamePiano,
      @NonNull TextView tvSpeedchange, @NonNull TextView tvTimeRecord, @NonNull View viewMenu,
      @NonNull View viewNoclickopiano, @NonNull View viewTooltiplickopiano) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.hek = hek;
    this.icon = icon;
    this.imgBgPiano = imgBgPiano;
    this.imgCloseMenu = imgCloseMenu;
    this.imgHome = imgHome;
    this.imgMenuPiano = imgMenuPiano;
    this.imgNextMaxPiano = imgNextMaxPiano;
    this.imgNextPiano = imgNextPiano;
    this.imgPlayPiano = imgPlayPiano;
    this.imgPlusSize = imgPlusSize;
    this.imgPreMaxPiano = imgPreMaxPiano;
    this.imgPrePiano = imgPrePiano;
    this.imgRecord = imgRecord;
    this.imgSubSize = imgSubSize;
    this.imgZoomPiano = imgZoomPiano;
    this.layoutMediaAudio = layoutMediaAudio;
    this.layoutPiano = layoutPiano;
    this.linearGuitar = linearGuitar;
    this.linearKeyrecord = linearKeyrecord;
    this.linearMenu = linearMenu;
    this.linearSpeedchange = linearSpeedchange;
    this.linearSpeedmusic = linearSpeedmusic;
    this.linearStylePiano = linearStylePiano;
    this.linnerImportAudio = linnerImportAudio;
    this.main = main;
    this.menu = menu;
    this.relativeFlashpiano = relativeFlashpiano;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.relativeLearn = relativeLearn;
    this.relativeRemoveadd = relativeRemoveadd;
    this.remove = remove;
    this.sbSpeedSound = sbSpeedSound;
    this.sbVolumeSound = sbVolumeSound;
    this.seekBar = seekBar;
    this.swPitch = swPitch;
    this.swReverb = swReverb;
    this.swShowNotes = swShowNotes;
    this.tplQcPiano = tplQcPiano;
    this.tvNamePiano = tvNamePiano;
    this.tvSpeedchange = tvSpeedchange;
    this.tvTimeRecord = tvTimeRecord;
    this.viewMenu = viewMenu;
    this.viewNoclickopiano = viewNoclickopiano;
    this.viewTooltiplickopiano = viewTooltiplickopiano;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The object bind received, also reachable as main.
    return rootView;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no LayoutParams from a parent; the caller places it
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the LayoutParams even though attachment waits for addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads return bind's result, so its missing-id exception propagates out of them too.
    return bind(root);
  }

  @NonNull
  public static ActivityPianoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in the order below and the first failure ends the search; if img_Home and
    // sw_Pitch are both missing, only img_Home is named because it is checked first.
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic in its return type, so the local variable's declared type
      // decides the cast, and a view of another class under this id throws ClassCastException at
      // this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.hek;
      LinearLayout hek = ViewBindings.findChildViewById(rootView, id);
      if (hek == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Field names drop each underscore and capitalise the letter after it, so img_BgPiano
      // becomes imgBgPiano and tpl_qcPiano becomes tplQcPiano, while ids already in camel case,
      // such as imgPlusSize, keep their form.
      id = R.id.img_BgPiano;
      ImageView imgBgPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgBgPiano == null) {
        break missingId;
      }

      id = R.id.img_CloseMenu;
      ImageView imgCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMenu == null) {
        break missingId;
      }

      id = R.id.img_Home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_MenuPiano;
      ImageView imgMenuPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPiano == null) {
        break missingId;
      }

      id = R.id.img_NextMaxPiano;
      ImageView imgNextMaxPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgNextMaxPiano == null) {
        break missingId;
      }

      id = R.id.img_NextPiano;
      ImageView imgNextPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPiano == null) {
        break missingId;
      }

      id = R.id.img_PlayPiano;
      ImageView imgPlayPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPiano == null) {
        break missingId;
      }

      id = R.id.imgPlusSize;
      ImageView imgPlusSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusSize == null) {
        break missingId;
      }

      id = R.id.img_PreMaxPiano;
      ImageView imgPreMaxPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgPreMaxPiano == null) {
        break missingId;
      }

      id = R.id.img_PrePiano;
      ImageView imgPrePiano = ViewBindings.findChildViewById(rootView, id);
      if (imgPrePiano == null) {
        break missingId;
      }

      id = R.id.img_Record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgSubSize;
      ImageView imgSubSize = ViewBindings.findChildViewById(rootView, id);
      if (imgSubSize == null) {
        break missingId;
      }

      id = R.id.img_ZoomPiano;
      ImageView imgZoomPiano = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomPiano == null) {
        break missingId;
      }

      id = R.id.layout_MediaAudio;
      // Fetched as plain View because only the nested binding needs the included layout's concrete
      // type.
      View layout_MediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (layout_MediaAudio == null) {
        break missingId;
      }
      // The nested binding resolves its own children under the included root; if that call throws,
      // none of the lookups below it run.
      LayoutMediaAudioBinding binding_layoutMediaAudio = LayoutMediaAudioBinding.bind(layout_MediaAudio);

      id = R.id.layout_Piano;
      View layout_Piano = ViewBindings.findChildViewById(rootView, id);
      if (layout_Piano == null) {
        break missingId;
      }
      // Bound at the same point in the sequence as the media-audio layout, before any linear_
      // lookup.
      LayoutPianoNoteBinding binding_layoutPiano = LayoutPianoNoteBinding.bind(layout_Piano);

      id = R.id.linear_guitar;
      LinearLayout linearGuitar = ViewBindings.findChildViewById(rootView, id);
      if (linearGuitar == null) {
        break missingId;
      }

      id = R.id.linear_keyrecord;
      LinearLayout linearKeyrecord = ViewBindings.findChildViewById(rootView, id);
      if (linearKeyrecord == null) {
        break missingId;
      }

      id = R.id.linear_menu;
      RelativeLayout linearMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.linear_speedchange;
      LinearLayout linearSpeedchange = ViewBindings.findChildViewById(rootView, id);
      if (linearSpeedchange == null) {
        break missingId;
      }

      id = R.id.linear_speedmusic;
      LinearLayout linearSpeedmusic = ViewBindings.findChildViewById(rootView, id);
      if (linearSpeedmusic == null) {
        break missingId;
      }

      id = R.id.linear_StylePiano;
      LinearLayout linearStylePiano = ViewBindings.findChildViewById(rootView, id);
      if (linearStylePiano == null) {
        break missingId;
      }

      id = R.id.linner_ImportAudio;
      LinearLayout linnerImportAudio = ViewBindings.findChildViewById(rootView, id);
      if (linnerImportAudio == null) {
        break missingId;
      }

      // The cast runs after twenty-five successful lookups, so a root of the wrong class throws
      // ClassCastException here, and only when those earlier ids were all present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.relative_flashpiano;
      RelativeLayout relativeFlashpiano = ViewBindings.findChildViewById(rootView, id);
      if (relativeFlashpiano == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMain;
      RelativeLayout relativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.relative_learn;
      RelativeLayout relativeLearn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLearn == null) {
        break missingId;
      }

      id = R.id.relative_removeadd;
      RelativeLayout relativeRemoveadd = ViewBindings.findChildViewById(rootView, id);
      if (relativeRemoveadd == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sb_SpeedSound;
      SeekBar sbSpeedSound = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeedSound == null) {
        break missingId;
      }

      id = R.id.sb_VolumeSound;
      SeekBar sbVolumeSound = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeSound == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sw_Pitch;
      Switch swPitch = ViewBindings.findChildViewById(rootView, id);
      if (swPitch == null) {
        break missingId;
      }

      id = R.id.sw_Reverb;
      Switch swReverb = ViewBindings.findChildViewById(rootView, id);
      if (swReverb == null) {
        break missingId;
      }

      id = R.id.sw_ShowNotes;
      Switch swShowNotes = ViewBindings.findChildViewById(rootView, id);
      if (swShowNotes == null) {
        break missingId;
      }

      id = R.id.tpl_qcPiano;
      FrameLayout tplQcPiano = ViewBindings.findChildViewById(rootView, id);
      if (tplQcPiano == null) {
        break missingId;
      }

      id = R.id.tv_NamePiano;
      TextView tvNamePiano = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePiano == null) {
        break missingId;
      }

      id = R.id.tv_speedchange;
      TextView tvSpeedchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedchange == null) {
        break missingId;
      }

      id = R.id.tv_TimeRecord;
      TextView tvTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      // The last three lookups use the plain View type, so any class of view satisfies them.
      id = R.id.view_menu;
      View viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.view_noclickopiano;
      View viewNoclickopiano = ViewBindings.findChildViewById(rootView, id);
      if (viewNoclickopiano == null) {
        break missingId;
      }

      id = R.id.view_tooltiplickopiano;
      View viewTooltiplickopiano = ViewBindings.findChildViewById(rootView, id);
      if (viewTooltiplickopiano == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast root is passed twice, once as
      // rootView and once as main.
      return new ActivityPianoBinding((ConstraintLayout) rootView, animationView, hek, icon,
          imgBgPiano, imgCloseMenu, imgHome, imgMenuPiano, imgNextMaxPiano, imgNextPiano,
          imgPlayPiano, imgPlusSize, imgPreMaxPiano, imgPrePiano, imgRecord, imgSubSize,
          imgZoomPiano, binding_layoutMediaAudio, binding_layoutPiano, linearGuitar, linearKeyrecord,
          linearMenu, linearSpeedchange, linearSpeedmusic, linearStylePiano, linnerImportAudio,
          main, menu, relativeFlashpiano, relativeLayout, relativeLayoutMain, relativeLearn,
          relativeRemoveadd, remove, sbSpeedSound, sbVolumeSound, seekBar, swPitch, swReverb,
          swShowNotes, tplQcPiano, tvNamePiano, tvSpeedchange, tvTimeRecord, viewMenu,
          viewNoclickopiano, viewTooltiplickopiano);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example
    // "com.cyrivia.pianoapp:id/sw_Pitch".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the message carries the full resource name, it also shows which package's id table
    // the missing id came from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
