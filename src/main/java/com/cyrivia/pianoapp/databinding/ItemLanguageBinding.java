/*
 * Binds the item_language layout, whose root is a CardView, to an ImageView, a RelativeLayout, a
 * RadioButton and a TextView. inflate builds the tree and calls bind, the only creator of
 * instances. bind resolves imgIconFlag, layoutItem, rbCheck and txtNameCountry in order and builds
 * the binding only when all four exist.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so any other root type throws ClassCastException at
   * that cast.
   */
  private final CardView rootView;

  public final ImageView imgIconFlag;

  public final RelativeLayout layoutItem;

  public final RadioButton rbCheck;

  public final TextView txtNameCountry;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull ImageView imgIconFlag,
      @NonNull RelativeLayout layoutItem, @NonNull RadioButton rbCheck,
      @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.imgIconFlag = imgIconFlag;
    this.layoutItem = layoutItem;
    this.rbCheck = rbCheck;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a failure can name it.
    int id;
    // A break on the first null jumps past the constructor; for example, with rbCheck absent, id
    // is rbCheck's id and txtNameCountry is never looked up.
    missingId: {
      id = R.id.imgIconFlag;
      ImageView imgIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFlag == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      return new ItemLanguageBinding((CardView) rootView, imgIconFlag, layoutItem, rbCheck,
          txtNameCountry);
    }
    // Turns the id into a name like com.cyrivia.pianoapp:id/rbCheck for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
