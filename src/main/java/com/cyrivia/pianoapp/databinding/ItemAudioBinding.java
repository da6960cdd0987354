/*
 * Binds the item_audio layout to its ConstraintLayout root, one LinearLayout and two TextViews.
 * Both inflate overloads end in bind, which resolves the ids linner_MusicSelector, tvNameAudio and
 * tvTimeAudio in that order. The private constructor is reached only when all three exist, so no
 * field of a returned binding is null.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ItemAudioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout linnerMusicSelector;

  public final TextView tvNameAudio;

  public final TextView tvTimeAudio;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linnerMusicSelector, @NonNull TextView tvNameAudio,
      @NonNull TextView tvTimeAudio) {
    this.rootView = rootView;
    this.linnerMusicSelector = linnerMusicSelector;
    this.tvNameAudio = tvNameAudio;
    this.tvTimeAudio = tvTimeAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the view is left to the branch below, so
    // attachToParent is honoured without the inflater attaching it.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // Lookup order decides the error: if tvNameAudio is missing, the break leaves id at
    // tvNameAudio and tvTimeAudio is never searched.
    missingId: {
      id = R.id.linner_MusicSelector;
      LinearLayout linnerMusicSelector = ViewBindings.findChildViewById(rootView, id);
      if (linnerMusicSelector == null) {
        break missingId;
      }

      id = R.id.tvNameAudio;
      TextView tvNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAudio == null) {
        break missingId;
      }

      id = R.id.tvTimeAudio;
      TextView tvTimeAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAudio == null) {
        break missingId;
      }

      return new ItemAudioBinding((ConstraintLayout) rootView, linnerMusicSelector, tvNameAudio,
          tvTimeAudio);
    }
    // getResourceName gives a package:type/entry string such as
    // com.cyrivia.pianoapp:id/tvNameAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
