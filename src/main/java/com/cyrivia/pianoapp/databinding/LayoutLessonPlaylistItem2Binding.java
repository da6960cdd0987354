/*
 * Wraps the layout_lesson_playlist_item_2 view tree, whose only bound child is a TemplateView with
 * id myTemplate. inflate creates the tree and passes it to bind. If that child is absent, bind
 * fails with a NullPointerException naming the id; otherwise it returns an instance whose getRoot
 * is the ConstraintLayout root.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class LayoutLessonPlaylistItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  private LayoutLessonPlaylistItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonPlaylistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonPlaylistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by addView rather than by the inflater, so the returned root is the item
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lesson_playlist_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonPlaylistItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The cast ties bind to roots that are ConstraintLayouts; any other root throws
      // ClassCastException.
      return new LayoutLessonPlaylistItem2Binding((ConstraintLayout) rootView, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
