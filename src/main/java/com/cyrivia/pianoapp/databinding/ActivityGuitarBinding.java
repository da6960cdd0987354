/*
 * Binds the guitar screen layout to typed fields. Either inflate overload builds
 * R.layout.activity_guitar and passes the tree to bind. bind looks up twelve views by id in order
 * and stops at the first missing one. One of these, icSale, is wrapped by
 * LayoutSaleSmallBinding.bind, so that field holds a nested binding object rather than a View. The
 * root ConstraintLayout is what getRoot returns and is also the main field.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ActivityGuitarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Holds the object LayoutSaleSmallBinding.bind built from the icSale view, not the view itself.
   */
  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imgBgGuitar;

  @NonNull
  public final ImageView imgStyleGuitar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout linnerlayout;

  /**
   * bind does not look this up by id; it is rootView cast to ConstraintLayout, the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this, passing the nested icSale binding and the cast root once every lookup
   * has succeeded.
   */
  private ActivityGuitarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView day1,
      @NonNull ImageView day2, @NonNull ImageView day3, @NonNull ImageView day4,
      @NonNull ImageView day5, @NonNull ImageView day6, @NonNull GridLayout gridLayout,
      @NonNull LayoutSaleSmallBinding icSale, @NonNull ImageView imgBgGuitar,
      @NonNull ImageView imgStyleGuitar, @NonNull ImageView ivHome,
      @NonNull LinearLayout linnerlayout, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.gridLayout = gridLayout;
    this.icSale = icSale;
    this.imgBgGuitar = imgBgGuitar;
    this.imgStyleGuitar = imgStyleGuitar;
    this.ivHome = ivHome;
    this.linnerlayout = linnerlayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attach=false keeps the returned View as the
    // layout root for bind.
    View root = inflater.inflate(R.layout.activity_guitar, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuitarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in source order. If day1 through day3 are found but day4 is not, id is left at
      // R.id.day4 and the message names it.
      id = R.id.day1;
      ImageView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      ImageView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      ImageView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      ImageView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      ImageView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      ImageView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.icSale;
      // Kept as a plain View because it is only passed on to LayoutSaleSmallBinding.bind; the null
      // check comes first so that call never receives null.
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // view turns out to be missing and the whole call throws.
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      // The resource id is img_BgGuitar while the field is imgBgGuitar; the exception message uses
      // the resource form.
      id = R.id.img_BgGuitar;
      ImageView imgBgGuitar = ViewBindings.findChildViewById(rootView, id);
      if (imgBgGuitar == null) {
        break missingId;
      }

      id = R.id.img_StyleGuitar;
      ImageView imgStyleGuitar = ViewBindings.findChildViewById(rootView, id);
      if (imgStyleGuitar == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.linnerlayout;
      LinearLayout linnerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linnerlayout == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a ConstraintLayout,
      // before any binding is returned.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityGuitarBinding((ConstraintLayout) rootView, day1, day2, day3, day4, day5,
          day6, gridLayout, binding_icSale, imgBgGuitar, imgStyleGuitar, ivHome, linnerlayout, main);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
