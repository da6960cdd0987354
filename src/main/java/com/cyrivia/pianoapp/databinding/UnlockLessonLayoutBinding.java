/*
 * Binds unlock_lesson_layout, giving typed access to the cvPremium and cvWatchVideo cards, the
 * ivImage picture and the tvName label under a ConstraintLayout root. inflate builds the view tree
 * and delegates to bind. bind resolves the four children by ID in that order and returns the
 * binding only when all are present; otherwise it throws a NullPointerException naming the missing
 * one.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class UnlockLessonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPremium;

  @NonNull
  public final CardView cvWatchVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Only reachable from bind, so no instance exists with a null view.
   */
  private UnlockLessonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPremium, @NonNull CardView cvWatchVideo, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvPremium = cvPremium;
    this.cvWatchVideo = cvWatchVideo;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached afterwards with
    // addView, which fails with a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.unlock_lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockLessonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first view not
    // found; for example, a layout lacking ivImage stops there with id equal to R.id.ivImage.
    missingId: {
      id = R.id.cvPremium;
      CardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.cvWatchVideo;
      CardView cvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchVideo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout.
      return new UnlockLessonLayoutBinding((ConstraintLayout) rootView, cvPremium, cvWatchVideo,
          ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
