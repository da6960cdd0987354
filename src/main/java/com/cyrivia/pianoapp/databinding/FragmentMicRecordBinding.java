/*
 * Binds the fragment_mic_record layout to a FrameLayout root and three typed children. inflate
 * builds the tree and calls bind, which resolves llEmpty, rcl_MicRecord and tvOpenPiano in that
 * order. bind is the sole path to the private constructor, so a returned binding never has a null
 * field.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class FragmentMicRecordBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a root of any other type raises
   * ClassCastException, and only after all three children were found.
   */
  private final FrameLayout rootView;

  public final ScrollView llEmpty;

  public final RecyclerView rclMicRecord;

  public final TextView tvOpenPiano;

  private FragmentMicRecordBinding(@NonNull FrameLayout rootView, @NonNull ScrollView llEmpty,
      @NonNull RecyclerView rclMicRecord, @NonNull TextView tvOpenPiano) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rclMicRecord = rclMicRecord;
    this.tvOpenPiano = tvOpenPiano;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicRecordBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // A break from any check skips the return and reaches the throw with id still holding the
    // failed lookup, for example rcl_MicRecord's id when llEmpty was found but it was not.
    missingId: {
      id = R.id.llEmpty;
      ScrollView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcl_MicRecord;
      RecyclerView rclMicRecord = ViewBindings.findChildViewById(rootView, id);
      if (rclMicRecord == null) {
        break missingId;
      }

      id = R.id.tvOpenPiano;
      TextView tvOpenPiano = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPiano == null) {
        break missingId;
      }

      return new FragmentMicRecordBinding((FrameLayout) rootView, llEmpty, rclMicRecord,
          tvOpenPiano);
    }
    // Resolves the int id to a full name such as com.cyrivia.pianoapp:id/rcl_MicRecord for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
