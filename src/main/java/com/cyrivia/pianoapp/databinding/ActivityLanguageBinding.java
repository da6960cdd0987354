/*
 * Gives the language screen typed access to its root and four child views. inflate always inflates
 * unattached and then calls bind, which checks img_SelectLanguage, myTemplate, rv_language and
 * viewBg in that order. A null lookup breaks out of the labeled block with id left on that view,
 * which is then named in a NullPointerException.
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

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.pianoapp.R;

/**
 * Binding for R.layout.activity_language. All four views are required, and bind builds no instance
 * if any one is absent.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectLanguage;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final View viewBg;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectLanguage, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rvLanguage, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgSelectLanguage = imgSelectLanguage;
    this.myTemplate = myTemplate;
    this.rvLanguage = rvLanguage;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so layout params come from parent before the
    // manual addView below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_SelectLanguage;
      ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Typed as plain View, so any view class under viewBg satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, imgSelectLanguage, myTemplate,
          rvLanguage, viewBg);
    }
    // getResourceName gives the package:id/name form, so the message ends in id/rv_language when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
