/*
 * Gives typed access to the fragment_home layout: a ConstraintLayout root holding six CardViews,
 * two ImageViews, a TemplateView, a NestedScrollView, a LinearLayout and two sub-layouts. Both
 * inflate overloads pass the inflated root to bind, which looks up the thirteen children in a
 * fixed order. The two sub-layouts are found as plain Views and handed to
 * LayoutPremiumRecommendBinding.bind and LayoutSaleSmallBinding.bind, so the holder exposes them
 * as nested binding objects. When every lookup succeeds, the private constructor stores all of
 * them; otherwise bind throws, naming the first missing id.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDrumset;

  @NonNull
  public final CardView cvGuitar;

  @NonNull
  public final CardView cvPiano;

  @NonNull
  public final CardView cvPlaylist;

  @NonNull
  public final CardView cvSaxophone;

  @NonNull
  public final CardView cvThemes;

  @NonNull
  public final ImageView icPiano;

  /**
   * Holds a binding object rather than a View. It is built in bind from the view found under the
   * icPremium id.
   */
  @NonNull
  public final LayoutPremiumRecommendBinding icPremium;

  /**
   * Like icPremium, this is a nested binding built from the view found under the icSale id.
   */
  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout pianoDrum;

  /**
   * There are fourteen parameters, whose order must match the argument list in bind. Several share
   * the CardView type, so a swap there would compile and silently cross fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDrumset,
      @NonNull CardView cvGuitar, @NonNull CardView cvPiano, @NonNull CardView cvPlaylist,
      @NonNull CardView cvSaxophone, @NonNull CardView cvThemes, @NonNull ImageView icPiano,
      @NonNull LayoutPremiumRecommendBinding icPremium, @NonNull LayoutSaleSmallBinding icSale,
      @NonNull ImageView imageView3, @NonNull TemplateView myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout pianoDrum) {
    this.rootView = rootView;
    this.cvDrumset = cvDrumset;
    this.cvGuitar = cvGuitar;
    this.cvPiano = cvPiano;
    this.cvPlaylist = cvPlaylist;
    this.cvSaxophone = cvSaxophone;
    this.cvThemes = cvThemes;
    this.icPiano = icPiano;
    this.icPremium = icPremium;
    this.icSale = icSale;
    this.imageView3 = imageView3;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.pianoDrum = pianoDrum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvDrumset;
      CardView cvDrumset = ViewBindings.findChildViewById(rootView, id);
      if (cvDrumset == null) {
        break missingId;
      }

      id = R.id.cvGuitar;
      CardView cvGuitar = ViewBindings.findChildViewById(rootView, id);
      if (cvGuitar == null) {
        break missingId;
      }

      id = R.id.cvPiano;
      CardView cvPiano = ViewBindings.findChildViewById(rootView, id);
      if (cvPiano == null) {
        break missingId;
      }

      id = R.id.cvPlaylist;
      CardView cvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaylist == null) {
        break missingId;
      }

      id = R.id.cvSaxophone;
      CardView cvSaxophone = ViewBindings.findChildViewById(rootView, id);
      if (cvSaxophone == null) {
        break missingId;
      }

      id = R.id.cvThemes;
      CardView cvThemes = ViewBindings.findChildViewById(rootView, id);
      if (cvThemes == null) {
        break missingId;
      }

      id = R.id.ic_piano;
      ImageView icPiano = ViewBindings.findChildViewById(rootView, id);
      if (icPiano == null) {
        break missingId;
      }

      id = R.id.icPremium;
      // Kept as a plain View and passed whole to LayoutPremiumRecommendBinding.bind, so this
      // method makes no assumption about that sub-layout's root type.
      View icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }
      // This nested bind runs before icSale and the later ids are checked, so anything it throws
      // surfaces ahead of any missing-view error for those ids.
      LayoutPremiumRecommendBinding binding_icPremium = LayoutPremiumRecommendBinding.bind(icPremium);

      id = R.id.icSale;
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      // This runs only after icSale is confirmed non-null. A null view breaks out before the
      // nested bind is attempted.
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.my_template;
      // TemplateView is resolved like the platform widgets. A view with this id of another class
      // fails with ClassCastException at this assignment.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.piano_drum;
      LinearLayout pianoDrum = ViewBindings.findChildViewById(rootView, id);
      // pianoDrum is the last lookup. If every earlier id is present but this one is absent, the
      // two nested bindings have already been built and are dropped when the exception is thrown.
      if (pianoDrum == null) {
        break missingId;
      }

      // The cast requires the fragment_home root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cvDrumset, cvGuitar, cvPiano,
          cvPlaylist, cvSaxophone, cvThemes, icPiano, binding_icPremium, binding_icSale, imageView3,
          myTemplate, nestedScrollView, pianoDrum);
    }
    // id holds the first failed lookup. For example, with cvGuitar and my_template both absent,
    // cvGuitar is named because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
