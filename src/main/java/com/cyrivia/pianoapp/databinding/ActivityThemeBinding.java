/*
 * Gives typed access to the views of the activity_theme layout. inflate builds the tree and passes
 * its root to bind, which checks seven required descendants by id, wraps the icSale subtree in a
 * LayoutSaleSmallBinding and uses the root itself as main. All references are resolved once at
 * bind time and stored in final fields. getRoot returns the same ConstraintLayout object as main.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included sub-layout is exposed through its own binding object rather than as a plain View.
   */
  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final ImageView imgBgThemeDemo;

  @NonNull
  public final ImageView imgIcPremium;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rclTheme;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSaleSmallBinding icSale, @NonNull ImageView imgBackTheme,
      @NonNull ImageView imgBgThemeDemo, @NonNull ImageView imgIcPremium,
      @NonNull ConstraintLayout main, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rclTheme, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.icSale = icSale;
    this.imgBackTheme = imgBackTheme;
    this.imgBgThemeDemo = imgBgThemeDemo;
    this.imgIcPremium = imgIcPremium;
    this.main = main;
    this.myTemplate = myTemplate;
    this.rclTheme = rclTheme;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent and is not
   * attached.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. attachToRoot stays false so
    // inflate returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.icSale;
      // Looked up as a plain View because the included layout is bound by its own class next. This
      // lookup comes first, so a missing icSale is reported before any of the image views.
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

      id = R.id.img_BgThemeDemo;
      ImageView imgBgThemeDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgBgThemeDemo == null) {
        break missingId;
      }

      id = R.id.img_IcPremium;
      ImageView imgIcPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgIcPremium == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup. A root of another type throws
      // ClassCastException here, before myTemplate, rclTheme or relativeLayout2 are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // rcl_theme becomes rclTheme: the field name drops the underscore and capitalizes the letter
      // after it.
      id = R.id.rcl_theme;
      RecyclerView rclTheme = ViewBindings.findChildViewById(rootView, id);
      if (rclTheme == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new ActivityThemeBinding((ConstraintLayout) rootView, binding_icSale, imgBackTheme,
          imgBgThemeDemo, imgIcPremium, main, myTemplate, rclTheme, relativeLayout2);
    }
    // Converts the first failing int id into its resource name, so the exception names the view
    // instead of a number. For example, the message gives package:id/rcl_theme when only the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
