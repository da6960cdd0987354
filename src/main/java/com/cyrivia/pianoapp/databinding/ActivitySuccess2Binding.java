/*
 * Turns the activity_success2 layout into one object that holds typed references to its views.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller with a
 * tree built elsewhere calls bind directly. bind looks up fifteen required descendants by id and
 * wraps the icSale subtree in its own LayoutSaleSmallBinding. Only then does it call the private
 * constructor. Views are found once, at bind time, and kept in final fields, while getRoot hands
 * back the tree's root.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

public final class ActivitySuccess2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvDrumset;

  @NonNull
  public final CardView cvGuitar;

  @NonNull
  public final CardView cvPiano;

  @NonNull
  public final ImageView icPiano;

  /**
   * The included sub-layout is exposed as its own binding object, built from the View found under
   * the icSale id, rather than as a plain View.
   */
  @NonNull
  public final LayoutSaleSmallBinding icSale;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private ActivitySuccess2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cvDrumset, @NonNull CardView cvGuitar, @NonNull CardView cvPiano,
      @NonNull ImageView icPiano, @NonNull LayoutSaleSmallBinding icSale,
      @NonNull ImageView imageView3, @NonNull ImageView imgBackTheme, @NonNull ImageView ivHome,
      @NonNull ImageView ivPreview, @NonNull LinearLayout linearLayout2,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvDrumset = cvDrumset;
    this.cvGuitar = cvGuitar;
    this.cvPiano = cvPiano;
    this.icPiano = icPiano;
    this.icSale = icSale;
    this.imageView3 = imageView3;
    this.imgBackTheme = imgBackTheme;
    this.ivHome = ivHome;
    this.ivPreview = ivPreview;
    this.linearLayout2 = linearLayout2;
    this.myTemplate = myTemplate;
    this.rlToolbar = rlToolbar;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is supplied, so the layout root's
   * layout parameters are not generated against any container, and nothing is attached.
   */
  @NonNull
  public static ActivitySuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout's own root, which bind
    // needs; with true, the inflater would return parent instead. The parent, when given, only
    // shapes layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_success2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and would
    // throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
   * findChildViewById searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySuccess2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // while id still holds the failing id. The label and the later String local can both be called
    // missingId because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // Field names drop the underscore from the id and capitalize the letter after it: ic_piano
      // becomes icPiano, and img_BackTheme becomes imgBackTheme.
      id = R.id.ic_piano;
      ImageView icPiano = ViewBindings.findChildViewById(rootView, id);
      if (icPiano == null) {
        break missingId;
      }

      id = R.id.icSale;
      View icSale = ViewBindings.findChildViewById(rootView, id);
      if (icSale == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups, so the nested binding is constructed even if
      // a later id turns out to be missing and the whole bind fails.
      LayoutSaleSmallBinding binding_icSale = LayoutSaleSmallBinding.bind(icSale);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_BackTheme;
      ImageView imgBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTheme == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast of rootView happens
      // here, after them.
      return new ActivitySuccess2Binding((ConstraintLayout) rootView, cardView, cvDrumset,
          cvGuitar, cvPiano, icPiano, binding_icSale, imageView3, imgBackTheme, ivHome, ivPreview,
          linearLayout2, myTemplate, rlToolbar, textView4, textView6);
    }
    // Example: if cardView through cvGuitar resolve but cvPiano does not, id still holds cvPiano's
    // id, and getResourceName turns it into a package:id/cvPiano string for the message. Only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
