/*
 * Gives typed, direct references to the back button and the RecyclerView of the audio list screen.
 * inflate builds the layout and passes its root to bind, which looks up both IDs in turn. It
 * returns an instance only when both are found, and otherwise throws, naming the missing ID.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

/**
 * Binding for R.layout.activity_music_audio. Both views are required, and bind builds no instance
 * if either is absent.
 */
public final class ActivityMusicAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackAudio;

  @NonNull
  public final RecyclerView rclMusicAudio;

  private ActivityMusicAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackAudio, @NonNull RecyclerView rclMusicAudio) {
    this.rootView = rootView;
    this.imgBackAudio = imgBackAudio;
    this.rclMusicAudio = rclMusicAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with false and adds the view afterwards, because inflate with true would
    // return the parent instead of the layout root that bind needs. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_music_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicAudioBinding bind(@NonNull View rootView) {
    int id;
    // Any absent view exits this block with id still holding its ID. imgBackAudio is checked
    // first, so if both views are absent, it is the one reported.
    missingId: {
      // The resource IDs keep their underscores, while the fields drop them, for example
      // img_BackAudio becomes imgBackAudio.
      id = R.id.img_BackAudio;
      ImageView imgBackAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAudio == null) {
        break missingId;
      }

      id = R.id.rcl_MusicAudio;
      RecyclerView rclMusicAudio = ViewBindings.findChildViewById(rootView, id);
      if (rclMusicAudio == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root.
      return new ActivityMusicAudioBinding((ConstraintLayout) rootView, imgBackAudio,
          rclMusicAudio);
    }
    // The numeric ID becomes its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
