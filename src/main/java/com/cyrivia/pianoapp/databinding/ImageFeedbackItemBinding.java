/*
 * Binds the image_feedback_item layout: a ConstraintLayout root holding a CardView and two
 * ImageViews found by id. inflate creates the views and passes the root to bind, the only caller
 * of the private constructor. bind checks cardView2, imvUpload and ivClose in turn before building
 * the object.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ImageFeedbackItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView2;

  public final ImageView imvUpload;

  public final ImageView ivClose;

  private ImageFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView imvUpload, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imvUpload = imvUpload;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_feedback_item, parent, false);
    // Attachment happens only here, after inflating with attach set to false, so parent must be
    // non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFeedbackItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // Any null breaks out before the constructor; with imvUpload found but ivClose absent, id
    // holds ivClose's id at the throw.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imvUpload;
      ImageView imvUpload = ViewBindings.findChildViewById(rootView, id);
      if (imvUpload == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout, and it runs only once all
      // three children were found.
      return new ImageFeedbackItemBinding((ConstraintLayout) rootView, cardView2, imvUpload,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
