/*
 * Binds the fragment_my_record layout, whose root is a ConstraintLayout, to four typed children: a
 * FrameLayout, a TemplateView, a TabLayout and a ViewPager2. The inflate overloads produce the
 * view tree and pass its root to bind. bind resolves each child id in order and only then calls
 * the private constructor, so callers get either a fully filled binding or an exception.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class FragmentMyRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flTab;

  public final TemplateView myTemplate;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentMyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTab,
      @NonNull TemplateView myTemplate, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.myTemplate = myTemplate;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params here; attaching is done
    // separately, so the same bind call runs either way.
    View root = inflater.inflate(R.layout.fragment_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecordBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // On the first missing child the break skips the rest of the lookups; for example, a layout
    // lacking tabLayout still finds flTab and myTemplate, then reports tabLayout.
    missingId: {
      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyRecordBinding((ConstraintLayout) rootView, flTab, myTemplate, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
