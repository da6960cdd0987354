/*
 * Typed view references for the main screen: bottom navigation, background and premium images,
 * title and the ViewPager2 pager. inflate inflates the layout unattached, adds it to parent when
 * asked, then calls bind. bind finds bottomNav, img_BGMain, img_IcPremium, tvTitle and vpMain in
 * turn, under the root; the first one missing aborts with a NullPointerException naming its
 * resource.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.pianoapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for R.layout.activity_main. All five views are required, and bind builds no instance if
 * any one is absent.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this ID is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView imgBGMain;

  @NonNull
  public final ImageView imgIcPremium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ImageView imgBGMain,
      @NonNull ImageView imgIcPremium, @NonNull TextView tvTitle, @NonNull ViewPager2 vpMain) {
    // Only the private constructor sets these; bind is its sole caller.
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.imgBGMain = imgBGMain;
    this.imgIcPremium = imgIcPremium;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: parent only supplies LayoutParams; addView below attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Field names drop underscores: img_BGMain binds to imgBGMain.
      id = R.id.img_BGMain;
      ImageView imgBGMain = ViewBindings.findChildViewById(rootView, id);
      if (imgBGMain == null) {
        break missingId;
      }

      id = R.id.img_IcPremium;
      ImageView imgIcPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgIcPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, imgBGMain,
          imgIcPremium, tvTitle, vpMain);
    }
    // id still holds the failed lookup, so a missing vpMain yields a message ending in id/vpMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
