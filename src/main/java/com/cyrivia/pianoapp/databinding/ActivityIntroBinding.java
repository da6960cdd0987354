/*
 * Holds typed references to the intro screen's views, found once by ID so callers skip repeated
 * lookups. Both inflate variants end in bind, which looks up the seven views in a fixed order and
 * keeps the last ID tried in id. The first lookup that comes back null leaves the labeled block,
 * and that ID's resource name goes into the exception; otherwise every reference is passed to the
 * private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.activity_intro. All seven views are required, and bind builds no instance
 * if any one is absent.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplateFull;

  @NonNull
  public final TextView tvNextsplash;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewpagerSplash;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNext,
      @NonNull DotsIndicator dotsIndicator, @NonNull TemplateView myTemplate,
      @NonNull TemplateView myTemplateFull, @NonNull TextView tvNextsplash,
      @NonNull TextView tvStart, @NonNull ViewPager viewpagerSplash) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.myTemplate = myTemplate;
    this.myTemplateFull = myTemplateFull;
    this.tvNextsplash = tvNextsplash;
    this.tvStart = tvStart;
    this.viewpagerSplash = viewpagerSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies matching LayoutParams;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.myTemplateFull;
      TemplateView myTemplateFull = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateFull == null) {
        break missingId;
      }

      // The XML ID is tv_Nextsplash while the field drops the underscore; renaming the ID in the
      // layout means changing this lookup too.
      id = R.id.tv_Nextsplash;
      TextView tvNextsplash = ViewBindings.findChildViewById(rootView, id);
      if (tvNextsplash == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewpager_splash;
      ViewPager viewpagerSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSplash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, dotsIndicator,
          myTemplate, myTemplateFull, tvNextsplash, tvStart, viewpagerSplash);
    }
    // Reached only by break: id still holds the failed lookup, so R.id.myTemplate gives a message
    // ending in id/myTemplate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
