/*
 * Binds the activity_style layout. inflate inflates it, and bind finds five required children by
 * ID, wraps the one with ID icSale in a LayoutSaleSmallBinding and takes main from the root
 * itself. A null from any lookup breaks out of the labeled block with that view's ID still set,
 * and that ID becomes the resource name in the thrown NullPointerException.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with ID icSale; it is built only after that view is found.
   */
  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imgBackStyle;

  /**
   * bind stores this indicator as found and does not link it to viewpager2.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvNameStyle;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSaleSmallBinding icSale, @NonNull ImageView imgBackStyle,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ConstraintLayout main,
      @NonNull TextView tvNameStyle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.icSale = icSale;
    this.imgBackStyle = imgBackStyle;
    this.indicator = indicator;
    this.main = main;
    this.tvNameStyle = tvNameStyle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root. If attachToParent is true, the root is
   * also added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icSale;
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      id = R.id.img_BackStyle;
      ImageView imgBackStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgBackStyle == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a later break still names the
      // view whose lookup failed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Example: with tv_NameStyle and viewpager2 both missing, the search breaks here with id
      // equal to R.id.tv_NameStyle, so only that name appears in the message.
      id = R.id.tv_NameStyle;
      TextView tvNameStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStyle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityStyleBinding((ConstraintLayout) rootView, binding_icSale, imgBackStyle,
          indicator, main, tvNameStyle, viewpager2);
    }
    // Reached only after a break; the ID's resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
