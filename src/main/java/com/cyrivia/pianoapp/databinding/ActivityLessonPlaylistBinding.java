/*
 * Exposes the lesson playlist screen's root, three plain views and two included layouts through
 * typed fields. inflate inflates unattached, optionally adds the root to parent, and calls bind.
 * bind looks up icPremium, icSale, img_BackTheme, img_IcPremium and rcvLessonPlaylist in order;
 * each include is wrapped by its own binding class right after it is found, and the first missing
 * view ends the search with a NullPointerException naming it.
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
 * Binding for R.layout.activity_lesson_playlist. All five views are required; the two included
 * layouts are wrapped in their own bindings.
 */
public final class ActivityLessonPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout, so its inner views are reached through this binding rather than
   * directly.
   */
  @NonNull
  public final LayoutPremiumRecommendBinding icPremium;

  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final ImageView imgIcPremium;

  @NonNull
  public final RecyclerView rcvLessonPlaylist;

  private ActivityLessonPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPremiumRecommendBinding icPremium, @NonNull LayoutSaleSmallBinding icSale,
      @NonNull ImageView imgBackTheme, @NonNull ImageView imgIcPremium,
      @NonNull RecyclerView rcvLessonPlaylist) {
    this.rootView = rootView;
    this.icPremium = icPremium;
    this.icSale = icSale;
    this.imgBackTheme = imgBackTheme;
    this.imgIcPremium = imgIcPremium;
    this.rcvLessonPlaylist = rcvLessonPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_playlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icPremium;
      // Found as plain View since only the included layout's root is needed to build its binding.
      View icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }
      // Runs the included layout's bind on that root before moving on to icSale.
      LayoutPremiumRecommendBinding binding_icPremium = LayoutPremiumRecommendBinding.bind(icPremium);

      id = R.id.icSale;
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      id = R.id.img_BackTheme;
      ImageView imgBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTheme == null) {
        break missingId;
      }

      // img_IcPremium differs from icPremium above: this is an ImageView, not an include.
      id = R.id.img_IcPremium;
      ImageView imgIcPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgIcPremium == null) {
        break missingId;
      }

      id = R.id.rcvLessonPlaylist;
      RecyclerView rcvLessonPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rcvLessonPlaylist == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLessonPlaylistBinding((ConstraintLayout) rootView, binding_icPremium,
          binding_icSale, imgBackTheme, imgIcPremium, rcvLessonPlaylist);
    }
    // id names the failed lookup, e.g. package:id/icSale when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
