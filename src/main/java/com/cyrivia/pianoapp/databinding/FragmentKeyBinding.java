/*
 * Binds the fragment_key layout. Both inflate overloads build the view tree and hand its root to
 * bind, which looks up three children by id and is the only caller of the private constructor.
 * Every instance therefore holds non-null references to all three children and to the FrameLayout
 * root.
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

public final class FragmentKeyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView keyrecyclerview;

  public final ScrollView llEmpty;

  public final TextView tvOpenPiano;

  private FragmentKeyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView keyrecyclerview,
      @NonNull ScrollView llEmpty, @NonNull TextView tvOpenPiano) {
    this.rootView = rootView;
    this.keyrecyclerview = keyrecyclerview;
    this.llEmpty = llEmpty;
    this.tvOpenPiano = tvOpenPiano;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // Lookups run in this order, and the first null breaks to the throw below, so if
    // keyrecyclerview and llEmpty are both absent only keyrecyclerview is named.
    missingId: {
      id = R.id.keyrecyclerview;
      RecyclerView keyrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (keyrecyclerview == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ScrollView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvOpenPiano;
      TextView tvOpenPiano = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPiano == null) {
        break missingId;
      }

      return new FragmentKeyBinding((FrameLayout) rootView, keyrecyclerview, llEmpty, tvOpenPiano);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
