/*
 * Gives typed access to the nine views of the layout_media_audio tree: three image views, two
 * LinearLayouts, a SeekBar and three text views. Construction goes from inflate to bind to the
 * private constructor. bind rejects the tree unless every one of the nine ids is found, so a
 * returned instance never holds a null field. The ConstraintLayout root stays private and is only
 * reachable through getRoot.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class LayoutMediaAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAudioList;

  @NonNull
  public final ImageView imgCloseAudio;

  @NonNull
  public final ImageView imgPlaySound;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearVolumeAudio;

  @NonNull
  public final SeekBar sbSoundAudio;

  @NonNull
  public final TextView tvNameAudio;

  @NonNull
  public final TextView tvTimeend;

  @NonNull
  public final TextView tvTimestart;

  /**
   * Private so that only bind can build an instance, after it has checked each argument for null.
   */
  private LayoutMediaAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAudioList, @NonNull ImageView imgCloseAudio,
      @NonNull ImageView imgPlaySound, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearVolumeAudio, @NonNull SeekBar sbSoundAudio,
      @NonNull TextView tvNameAudio, @NonNull TextView tvTimeend, @NonNull TextView tvTimestart) {
    this.rootView = rootView;
    this.imgAudioList = imgAudioList;
    this.imgCloseAudio = imgCloseAudio;
    this.imgPlaySound = imgPlaySound;
    this.linear = linear;
    this.linearVolumeAudio = linearVolumeAudio;
    this.sbSoundAudio = sbSoundAudio;
    this.tvNameAudio = tvNameAudio;
    this.tvTimeend = tvTimeend;
    this.tvTimestart = tvTimestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; when
    // attachToParent is true, addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_media_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;

    // Worked case: if the three image views and linear are found but linear_VolumeAudio is not, id
    // is left at R.id.linear_VolumeAudio, the remaining four lookups never run, and the message
    // names that id.
    missingId: {
      id = R.id.img_AudioList;
      ImageView imgAudioList = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioList == null) {
        break missingId;
      }

      id = R.id.img_CloseAudio;
      ImageView imgCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAudio == null) {
        break missingId;
      }

      id = R.id.img_PlaySound;
      ImageView imgPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaySound == null) {
        break missingId;
      }

      id = R.id.linear;
      // findChildViewById searches rootView's descendants and returns null on no match, which is
      // what drives each break.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_VolumeAudio;
      LinearLayout linearVolumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (linearVolumeAudio == null) {
        break missingId;
      }

      id = R.id.sb_SoundAudio;
      SeekBar sbSoundAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundAudio == null) {
        break missingId;
      }

      id = R.id.tvNameAudio;
      TextView tvNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAudio == null) {
        break missingId;
      }

      id = R.id.tv_timeend;
      TextView tvTimeend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeend == null) {
        break missingId;
      }

      id = R.id.tv_timestart;
      TextView tvTimestart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestart == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException even though every child was found.
      return new LayoutMediaAudioBinding((ConstraintLayout) rootView, imgAudioList, imgCloseAudio,
          imgPlaySound, linear, linearVolumeAudio, sbSoundAudio, tvNameAudio, tvTimeend,
          tvTimestart);
    }
    // getResourceName expands the int id into a full resource name of the form package:id/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
