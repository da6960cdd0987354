/*
 * Wraps one inflated piano layout so callers reach its key buttons, two LinearLayouts, a
 * HorizontalScrollView and a RelativeLayout through typed final fields instead of repeated id
 * lookups. There are two ways in. Either inflate overload parses R.layout.layout_piano_note and
 * hands the resulting root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up every required view beneath that root in a fixed order, then either builds the
 * object through the private constructor or throws on the first id it cannot find. Once an object
 * is built, none of its view references ever change, because every field is final and is set once
 * in the constructor.
 */
package com.cyrivia.pianoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.pianoapp.R;

/**
 * Holds 87 Button fields, two LinearLayouts, one RelativeLayout, one HorizontalScrollView and the
 * ConstraintLayout root. Instances come only from bind, because the constructor is private.
 */
public final class LayoutPianoNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
   * requires. bind casts the View it was given to ConstraintLayout and stores it here, so this is
   * the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the two LinearLayouts found beneath the root. bind fails before any object exists if
   * R.id.blackKeysLayout is absent, so this reference is never null on a built binding.
   */
  @NonNull
  public final LinearLayout blackKeysLayout;

  /**
   * The Button fields from here through keyG7Sharp are declared in name order. bind looks them up
   * in this same order, so when several are missing, the first absent one in this sequence is the
   * id named in the exception.
   */
  @NonNull
  public final Button keyA0;

  @NonNull
  public final Button keyA1;

  @NonNull
  public final Button keyA1Sharp;

  @NonNull
  public final Button keyA2;

  @NonNull
  public final Button keyA2Sharp;

  @NonNull
  public final Button keyA3;

  @NonNull
  public final Button keyA3Sharp;

  @NonNull
  public final Button keyA4;

  @NonNull
  public final Button keyA4Sharp;

  @NonNull
  public final Button keyA5;

  @NonNull
  public final Button keyA5Sharp;

  @NonNull
  public final Button keyA6;

  @NonNull
  public final Button keyA6Sharp;

  @NonNull
  public final Button keyA7;

  @NonNull
  public final Button keyA7Sharp;

  @NonNull
  public final Button keyA8Sharp;

  /**
   * The B group runs from keyB0 to keyB7 and has no Sharp fields. Like every key field, it is only
   * known to be a descendant of the root, not a child of any particular layout field.
   */
  @NonNull
  public final Button keyB0;

  @NonNull
  public final Button keyB1;

  @NonNull
  public final Button keyB2;

  @NonNull
  public final Button keyB3;

  @NonNull
  public final Button keyB4;

  @NonNull
  public final Button keyB5;

  @NonNull
  public final Button keyB6;

  @NonNull
  public final Button keyB7;

  @NonNull
  public final Button keyC1;

  @NonNull
  public final Button keyC1Sharp;

  @NonNull
  public final Button keyC2;

  @NonNull
  public final Button keyC2Sharp;

  @NonNull
  public final Button keyC3;

  @NonNull
  public final Button keyC3Sharp;

  @NonNull
  public final Button keyC4;

  @NonNull
  public final Button keyC4Sharp;

  @NonNull
  public final Button keyC5;

  @NonNull
  public final Button keyC5Sharp;

  @NonNull
  public final Button keyC6;

  @NonNull
  public final Button keyC6Sharp;

  @NonNull
  public final Button keyC7;

  @NonNull
  public final Button keyC7Sharp;

  @NonNull
  public final Button keyD1;

  @NonNull
  public final Button keyD1Sharp;

  @NonNull
  public final Button keyD2;

  @NonNull
  public final Button keyD2Sharp;

  @NonNull
  public final Button keyD3;

  @NonNull
  public final Button keyD3Sharp;

  @NonNull
  public final Button keyD4;

  @NonNull
  public final Button keyD4Sharp;

  @NonNull
  public final Button keyD5;

  @NonNull
  public final Button keyD5Sharp;

  @NonNull
  public final Button keyD6;

  @NonNull
  public final Button keyD6Sharp;

  @NonNull
  public final Button keyD7;

  @NonNull
  public final Button keyD7Sharp;

  /**
   * The E group, keyE1 through keyE7, also has only plain fields and no Sharp ones. That is why it
   * is seven fields long, while the C, D, F and G groups are fourteen each.
   */
  @NonNull
  public final Button keyE1;

  @NonNull
  public final Button keyE2;

  @NonNull
  public final Button keyE3;

  @NonNull
  public final Button keyE4;

  @NonNull
  public final Button keyE5;

  @NonNull
  public final Button keyE6;

  @NonNull
  public final Button keyE7;

  @NonNull
  public final Button keyF1;

  @NonNull
  public final Button keyF1Sharp;

  @NonNull
  public final Button keyF2;

  @NonNull
  public final Button keyF2Sharp;

  @NonNull
  public final Button keyF3;

  @NonNull
  public final Button keyF3Sharp;

  @NonNull
  public final Button keyF4;

  @NonNull
  public final Button keyF4Sharp;

  @NonNull
  public final Button keyF5;

  @NonNull
  public final Button keyF5Sharp;

  @NonNull
  public final Button keyF6;

  @NonNull
  public final Button keyF6Sharp;

  @NonNull
  public final Button keyF7;

  @NonNull
  public final Button keyF7Sharp;

  @NonNull
  public final Button keyG1;

  @NonNull
  public final Button keyG1Sharp;

  @NonNull
  public final Button keyG2;

  @NonNull
  public final Button keyG2Sharp;

  @NonNull
  public final Button keyG3;

  @NonNull
  public final Button keyG3Sharp;

  @NonNull
  public final Button keyG4;

  @NonNull
  public final Button keyG4Sharp;

  @NonNull
  public final Button keyG5;

  @NonNull
  public final Button keyG5Sharp;

  @NonNull
  public final Button keyG6;

  @NonNull
  public final Button keyG6Sharp;

  @NonNull
  public final Button keyG7;

  @NonNull
  public final Button keyG7Sharp;

  /**
   * parentLayoutvv is found by id like the others. Which of the other views, if any, sit inside it
   * is decided by the layout resource, not by this class.
   */
  @NonNull
  public final RelativeLayout parentLayoutvv;

  /**
   * Typed as HorizontalScrollView, so callers can call scroll methods such as smoothScrollTo or
   * read getScrollX without casting.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The second LinearLayout. Like blackKeysLayout, it is checked before the object exists, so
   * callers can add or remove its children without a null check.
   */
  @NonNull
  public final LinearLayout whiteKeysLayout;

  private LayoutPianoNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blackKeysLayout, @NonNull Button keyA0, @NonNull Button keyA1,
      @NonNull Button keyA1Sharp, @NonNull Button keyA2, @NonNull Button keyA2Sharp,
      @NonNull Button keyA3, @NonNull Button keyA3Sharp, @NonNull Button keyA4,
      @NonNull Button keyA4Sharp, @NonNull Button keyA5, @NonNull Button keyA5Sharp,
      @NonNull Button keyA6, @NonNull Button keyA6Sharp, @NonNull Button keyA7,
      @NonNull Button keyA7Sharp, @NonNull Button keyA8Sharp, @NonNull Button keyB0,
      @NonNull Button keyB1, @NonNull Button keyB2, @NonNull Button keyB3, @NonNull Button keyB4,
      @NonNull Button keyB5, @NonNull Button keyB6, @NonNull Button keyB7, @NonNull Button keyC1,
      @NonNull Button keyC1Sharp, @NonNull Button keyC2, @NonNull Button keyC2Sharp,
      @NonNull Button keyC3, @NonNull Button keyC3Sharp, @NonNull Button keyC4,
      @NonNull Button keyC4Sharp, @NonNull Button keyC5, @NonNull Button keyC5Sharp,
      @NonNull Button keyC6, @NonNull Button keyC6Sharp, @NonNull Button keyC7,
      @NonNull Button keyC7Sharp, @NonNull Button keyD1, @NonNull Button keyD1Sharp,
      @NonNull Button keyD2, @NonNull Button keyD2Sharp, @NonNull Button keyD3,
      @NonNull Button keyD3Sharp, @NonNull Button keyD4, @NonNull Button keyD4Sharp,
      @NonNull Button keyD5, @NonNull Button keyD5Sharp, @NonNull Button keyD6,
      @NonNull Button keyD6Sharp, @NonNull Button keyD7, @NonNull Button keyD7Sharp,
      @NonNull Button keyE1, @NonNull Button keyE2, @NonNull Button keyE3, @NonNull Button keyE4,
      @NonNull Button keyE5, @NonNull Button keyE6, @NonNull Button keyE7, @NonNull Button keyF1,
      @NonNull Button keyF1Sharp, @NonNull Button keyF2, @NonNull Button keyF2Sharp,
      @NonNull Button keyF3, @NonNull Button keyF3Sharp, @NonNull Button keyF4,
      @NonNull Button keyF4Sharp, @NonNull Button keyF5, @NonNull Button keyF5Sharp,
      @NonNull Button keyF6, @NonNull Button keyF6Sharp, @NonNull Button keyF7,
      @NonNull Button keyF7Sharp, @NonNull Button keyG1, @NonNull Button keyG1Sharp,
      @NonNull Button keyG2, @NonNull Button keyG2Sharp, @NonNull Button keyG3,
      @NonNull Button keyG3Sharp, @NonNull Button keyG4, @NonNull Button keyG4Sharp,
      @NonNull Button keyG5, @NonNull Button keyG5Sharp, @NonNull Button keyG6,
      @NonNull Button keyG6Sharp, @NonNull Button keyG7, @NonNull Button keyG7Sharp,
      @NonNull RelativeLayout parentLayoutvv, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout whiteKeysLayout) {
    // These are plain reference copies with no validation, so any check on the views has to happen
    // in bind before this constructor runs.
    this.rootView = rootView;
    this.blackKeysLayout = blackKeysLayout;
    this.keyA0 = keyA0;
    this.keyA1 = keyA1;
    this.keyA1Sharp = keyA1Sharp;
    this.keyA2 = keyA2;
    this.keyA2Sharp = keyA2Sharp;
    this.keyA3 = keyA3;
    this.keyA3Sharp = keyA3Sharp;
    this.keyA4 = keyA4;
    this.keyA4Sharp = keyA4Sharp;
    this.keyA5 = keyA5;
    this.keyA5Sharp = keyA5Sharp;
    this.keyA6 = keyA6;
    this.keyA6Sharp = keyA6Sharp;
    this.keyA7 = keyA7;
    this.keyA7Sharp = keyA7Sharp;
    this.keyA8Sharp = keyA8Sharp;
    this.keyB0 = keyB0;
    this.keyB1 = keyB1;
    this.keyB2 = keyB2;
    this.keyB3 = keyB3;
    this.keyB4 = keyB4;
    this.keyB5 = keyB5;
    this.keyB6 = keyB6;
    this.keyB7 = keyB7;
    this.keyC1 = keyC1;
    this.keyC1Sharp = keyC1Sharp;
    this.keyC2 = keyC2;
    this.keyC2Sharp = keyC2Sharp;
    this.keyC3 = keyC3;
    this.keyC3Sharp = keyC3Sharp;
    this.keyC4 = keyC4;
    this.keyC4Sharp = keyC4Sharp;
    this.keyC5 = keyC5;
    this.keyC5Sharp = keyC5Sharp;
    this.keyC6 = keyC6;
    this.keyC6Sharp = keyC6Sharp;
    this.keyC7 = keyC7;
    this.keyC7Sharp = keyC7Sharp;
    this.keyD1 = keyD1;
    this.keyD1Sharp = keyD1Sharp;
    this.keyD2 = keyD2;
    this.keyD2Sharp = keyD2Sharp;
    this.keyD3 = keyD3;
    this.keyD3Sharp = keyD3Sharp;
    this.keyD4 = keyD4;
    this.keyD4Sharp = keyD4Sharp;
    this.keyD5 = keyD5;
    this.keyD5Sharp = keyD5Sharp;
    this.keyD6 = keyD6;
    this.keyD6Sharp = keyD6Sharp;
    this.keyD7 = keyD7;
    this.keyD7Sharp = keyD7Sharp;
    this.keyE1 = keyE1;
    this.keyE2 = keyE2;
    this.keyE3 = keyE3;
    this.keyE4 = keyE4;
    this.keyE5 = keyE5;
    this.keyE6 = keyE6;
    this.keyE7 = keyE7;
    this.keyF1 = keyF1;
    this.keyF1Sharp = keyF1Sharp;
    this.keyF2 = keyF2;
    this.keyF2Sharp = keyF2Sharp;
    this.keyF3 = keyF3;
    this.keyF3Sharp = keyF3Sharp;
    this.keyF4 = keyF4;
    this.keyF4Sharp = keyF4Sharp;
    this.keyF5 = keyF5;
    this.keyF5Sharp = keyF5Sharp;
    this.keyF6 = keyF6;
    this.keyF6Sharp = keyF6Sharp;
    this.keyF7 = keyF7;
    this.keyF7Sharp = keyF7Sharp;
    this.keyG1 = keyG1;
    this.keyG1Sharp = keyG1Sharp;
    this.keyG2 = keyG2;
    this.keyG2Sharp = keyG2Sharp;
    this.keyG3 = keyG3;
    this.keyG3Sharp = keyG3Sharp;
    this.keyG4 = keyG4;
    this.keyG4Sharp = keyG4Sharp;
    this.keyG5 = keyG5;
    this.keyG5Sharp = keyG5Sharp;
    this.keyG6 = keyG6;
    this.keyG6Sharp = keyG6Sharp;
    this.keyG7 = keyG7;
    this.keyG7Sharp = keyG7Sharp;
    this.parentLayoutvv = parentLayoutvv;
    this.scrollView = scrollView;
    this.whiteKeysLayout = whiteKeysLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so a caller can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference rather than doing a new lookup, so the result is the same
    // object for the life of the binding.
    return rootView;
  }

  /**
   * Builds a detached binding. With no parent, the inflater has nothing to create layout params
   * from, so the root's own layout_ attributes from the XML are not applied until the caller adds
   * it to a container.
   */
  @NonNull
  public static LayoutPianoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent, so the caller must add getRoot() to a hierarchy
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it. With a non-null parent and attachToParent false, the parent only supplies layout params
   * for the root, and the root stays detached.
   */
  @NonNull
  public static LayoutPianoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_piano_note, parent, false);
    // Attaching happens after inflation but before bind, so if bind then throws, the root is
    // already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means an inflated layout that lacks any required id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView with ViewBindings.findChildViewById and goes on
   * only while every lookup succeeds. For example, if the layout has every id except keyB3, the
   * lookups from blackKeysLayout through keyB2 succeed, the keyB3 check breaks out, and the
   * exception names keyB3; ids after it are never searched. The cast to ConstraintLayout is
   * applied only after all lookups pass, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public static LayoutPianoNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The labeled block acts as a single failure exit. Each null check uses break missingId to
    // jump past the return to the code after the block, so that code runs only on failure, and the
    // success path ends at the return inside the block.
    missingId: {
      // Lookups follow the field declaration order: blackKeysLayout first, the key Buttons next,
      // and parentLayoutvv, scrollView and whiteKeysLayout last.
      id = R.id.blackKeysLayout;
      LinearLayout blackKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackKeysLayout == null) {
        break missingId;
      }

      // findChildViewById is typed by its assignment target. A view that exists under this id but
      // is not a Button therefore fails with ClassCastException at this assignment instead of
      // breaking out to the exception that names the id.
      id = R.id.keyA0;
      Button keyA0 = ViewBindings.findChildViewById(rootView, id);
      if (keyA0 == null) {
        break missingId;
      }

      id = R.id.keyA1;
      Button keyA1 = ViewBindings.findChildViewById(rootView, id);
      if (keyA1 == null) {
        break missingId;
      }

      id = R.id.keyA1Sharp;
      Button keyA1Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA1Sharp == null) {
        break missingId;
      }

      id = R.id.keyA2;
      Button keyA2 = ViewBindings.findChildViewById(rootView, id);
      if (keyA2 == null) {
        break missingId;
      }

      id = R.id.keyA2Sharp;
      Button keyA2Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA2Sharp == null) {
        break missingId;
      }

      id = R.id.keyA3;
      Button keyA3 = ViewBindings.findChildViewById(rootView, id);
      if (keyA3 == null) {
        break missingId;
      }

      id = R.id.keyA3Sharp;
      Button keyA3Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA3Sharp == null) {
        break missingId;
      }

      id = R.id.keyA4;
      Button keyA4 = ViewBindings.findChildViewById(rootView, id);
      if (keyA4 == null) {
        break missingId;
      }

      id = R.id.keyA4Sharp;
      Button keyA4Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA4Sharp == null) {
        break missingId;
      }

      id = R.id.keyA5;
      Button keyA5 = ViewBindings.findChildViewById(rootView, id);
      if (keyA5 == null) {
        break missingId;
      }

      id = R.id.keyA5Sharp;
      Button keyA5Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA5Sharp == null) {
        break missingId;
      }

      id = R.id.keyA6;
      Button keyA6 = ViewBindings.findChildViewById(rootView, id);
      if (keyA6 == null) {
        break missingId;
      }

      id = R.id.keyA6Sharp;
      Button keyA6Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA6Sharp == null) {
        break missingId;
      }

      id = R.id.keyA7;
      Button keyA7 = ViewBindings.findChildViewById(rootView, id);
      if (keyA7 == null) {
        break missingId;
      }

      id = R.id.keyA7Sharp;
      Button keyA7Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA7Sharp == null) {
        break missingId;
      }

      id = R.id.keyA8Sharp;
      Button keyA8Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyA8Sharp == null) {
        break missingId;
      }

      // The same assign, look up and null-check pattern repeats for each field. Reordering these
      // blocks changes which id is reported when several are missing, but not whether bind
      // succeeds.
      id = R.id.keyB0;
      Button keyB0 = ViewBindings.findChildViewById(rootView, id);
      if (keyB0 == null) {
        break missingId;
      }

      id = R.id.keyB1;
      Button keyB1 = ViewBindings.findChildViewById(rootView, id);
      if (keyB1 == null) {
        break missingId;
      }

      id = R.id.keyB2;
      Button keyB2 = ViewBindings.findChildViewById(rootView, id);
      if (keyB2 == null) {
        break missingId;
      }

      id = R.id.keyB3;
      Button keyB3 = ViewBindings.findChildViewById(rootView, id);
      if (keyB3 == null) {
        break missingId;
      }

      id = R.id.keyB4;
      Button keyB4 = ViewBindings.findChildViewById(rootView, id);
      if (keyB4 == null) {
        break missingId;
      }

      id = R.id.keyB5;
      Button keyB5 = ViewBindings.findChildViewById(rootView, id);
      if (keyB5 == null) {
        break missingId;
      }

      id = R.id.keyB6;
      Button keyB6 = ViewBindings.findChildViewById(rootView, id);
      if (keyB6 == null) {
        break missingId;
      }

      id = R.id.keyB7;
      Button keyB7 = ViewBindings.findChildViewById(rootView, id);
      if (keyB7 == null) {
        break missingId;
      }

      id = R.id.keyC1;
      Button keyC1 = ViewBindings.findChildViewById(rootView, id);
      if (keyC1 == null) {
        break missingId;
      }

      id = R.id.keyC1Sharp;
      Button keyC1Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC1Sharp == null) {
        break missingId;
      }

      id = R.id.keyC2;
      Button keyC2 = ViewBindings.findChildViewById(rootView, id);
      if (keyC2 == null) {
        break missingId;
      }

      id = R.id.keyC2Sharp;
      Button keyC2Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC2Sharp == null) {
        break missingId;
      }

      id = R.id.keyC3;
      Button keyC3 = ViewBindings.findChildViewById(rootView, id);
      if (keyC3 == null) {
        break missingId;
      }

      id = R.id.keyC3Sharp;
      Button keyC3Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC3Sharp == null) {
        break missingId;
      }

      id = R.id.keyC4;
      Button keyC4 = ViewBindings.findChildViewById(rootView, id);
      if (keyC4 == null) {
        break missingId;
      }

      id = R.id.keyC4Sharp;
      Button keyC4Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC4Sharp == null) {
        break missingId;
      }

      id = R.id.keyC5;
      Button keyC5 = ViewBindings.findChildViewById(rootView, id);
      if (keyC5 == null) {
        break missingId;
      }

      id = R.id.keyC5Sharp;
      Button keyC5Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC5Sharp == null) {
        break missingId;
      }

      id = R.id.keyC6;
      Button keyC6 = ViewBindings.findChildViewById(rootView, id);
      if (keyC6 == null) {
        break missingId;
      }

      id = R.id.keyC6Sharp;
      Button keyC6Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC6Sharp == null) {
        break missingId;
      }

      id = R.id.keyC7;
      Button keyC7 = ViewBindings.findChildViewById(rootView, id);
      if (keyC7 == null) {
        break missingId;
      }

      id = R.id.keyC7Sharp;
      Button keyC7Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyC7Sharp == null) {
        break missingId;
      }

      id = R.id.keyD1;
      Button keyD1 = ViewBindings.findChildViewById(rootView, id);
      if (keyD1 == null) {
        break missingId;
      }

      id = R.id.keyD1Sharp;
      Button keyD1Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD1Sharp == null) {
        break missingId;
      }

      id = R.id.keyD2;
      Button keyD2 = ViewBindings.findChildViewById(rootView, id);
      if (keyD2 == null) {
        break missingId;
      }

      id = R.id.keyD2Sharp;
      Button keyD2Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD2Sharp == null) {
        break missingId;
      }

      id = R.id.keyD3;
      Button keyD3 = ViewBindings.findChildViewById(rootView, id);
      if (keyD3 == null) {
        break missingId;
      }

      id = R.id.keyD3Sharp;
      Button keyD3Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD3Sharp == null) {
        break missingId;
      }

      id = R.id.keyD4;
      Button keyD4 = ViewBindings.findChildViewById(rootView, id);
      if (keyD4 == null) {
        break missingId;
      }

      id = R.id.keyD4Sharp;
      Button keyD4Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD4Sharp == null) {
        break missingId;
      }

      id = R.id.keyD5;
      Button keyD5 = ViewBindings.findChildViewById(rootView, id);
      if (keyD5 == null) {
        break missingId;
      }

      id = R.id.keyD5Sharp;
      Button keyD5Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD5Sharp == null) {
        break missingId;
      }

      id = R.id.keyD6;
      Button keyD6 = ViewBindings.findChildViewById(rootView, id);
      if (keyD6 == null) {
        break missingId;
      }

      id = R.id.keyD6Sharp;
      Button keyD6Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD6Sharp == null) {
        break missingId;
      }

      id = R.id.keyD7;
      Button keyD7 = ViewBindings.findChildViewById(rootView, id);
      if (keyD7 == null) {
        break missingId;
      }

      id = R.id.keyD7Sharp;
      Button keyD7Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyD7Sharp == null) {
        break missingId;
      }

      id = R.id.keyE1;
      Button keyE1 = ViewBindings.findChildViewById(rootView, id);
      if (keyE1 == null) {
        break missingId;
      }

      id = R.id.keyE2;
      Button keyE2 = ViewBindings.findChildViewById(rootView, id);
      if (keyE2 == null) {
        break missingId;
      }

      id = R.id.keyE3;
      Button keyE3 = ViewBindings.findChildViewById(rootView, id);
      if (keyE3 == null) {
        break missingId;
      }

      id = R.id.keyE4;
      Button keyE4 = ViewBindings.findChildViewById(rootView, id);
      if (keyE4 == null) {
        break missingId;
      }

      id = R.id.keyE5;
      Button keyE5 = ViewBindings.findChildViewById(rootView, id);
      if (keyE5 == null) {
        break missingId;
      }

      id = R.id.keyE6;
      Button keyE6 = ViewBindings.findChildViewById(rootView, id);
      if (keyE6 == null) {
        break missingId;
      }

      id = R.id.keyE7;
      Button keyE7 = ViewBindings.findChildViewById(rootView, id);
      if (keyE7 == null) {
        break missingId;
      }

      id = R.id.keyF1;
      Button keyF1 = ViewBindings.findChildViewById(rootView, id);
      if (keyF1 == null) {
        break missingId;
      }

      id = R.id.keyF1Sharp;
      Button keyF1Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF1Sharp == null) {
        break missingId;
      }

      id = R.id.keyF2;
      Button keyF2 = ViewBindings.findChildViewById(rootView, id);
      if (keyF2 == null) {
        break missingId;
      }

      id = R.id.keyF2Sharp;
      Button keyF2Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF2Sharp == null) {
        break missingId;
      }

      id = R.id.keyF3;
      Button keyF3 = ViewBindings.findChildViewById(rootView, id);
      if (keyF3 == null) {
        break missingId;
      }

      id = R.id.keyF3Sharp;
      Button keyF3Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF3Sharp == null) {
        break missingId;
      }

      id = R.id.keyF4;
      Button keyF4 = ViewBindings.findChildViewById(rootView, id);
      if (keyF4 == null) {
        break missingId;
      }

      id = R.id.keyF4Sharp;
      Button keyF4Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF4Sharp == null) {
        break missingId;
      }

      id = R.id.keyF5;
      Button keyF5 = ViewBindings.findChildViewById(rootView, id);
      if (keyF5 == null) {
        break missingId;
      }

      id = R.id.keyF5Sharp;
      Button keyF5Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF5Sharp == null) {
        break missingId;
      }

      id = R.id.keyF6;
      Button keyF6 = ViewBindings.findChildViewById(rootView, id);
      if (keyF6 == null) {
        break missingId;
      }

      id = R.id.keyF6Sharp;
      Button keyF6Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF6Sharp == null) {
        break missingId;
      }

      id = R.id.keyF7;
      Button keyF7 = ViewBindings.findChildViewById(rootView, id);
      if (keyF7 == null) {
        break missingId;
      }

      id = R.id.keyF7Sharp;
      Button keyF7Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyF7Sharp == null) {
        break missingId;
      }

      id = R.id.keyG1;
      Button keyG1 = ViewBindings.findChildViewById(rootView, id);
      if (keyG1 == null) {
        break missingId;
      }

      id = R.id.keyG1Sharp;
      Button keyG1Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG1Sharp == null) {
        break missingId;
      }

      id = R.id.keyG2;
      Button keyG2 = ViewBindings.findChildViewById(rootView, id);
      if (keyG2 == null) {
        break missingId;
      }

      id = R.id.keyG2Sharp;
      Button keyG2Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG2Sharp == null) {
        break missingId;
      }

      id = R.id.keyG3;
      Button keyG3 = ViewBindings.findChildViewById(rootView, id);
      if (keyG3 == null) {
        break missingId;
      }

      id = R.id.keyG3Sharp;
      Button keyG3Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG3Sharp == null) {
        break missingId;
      }

      id = R.id.keyG4;
      Button keyG4 = ViewBindings.findChildViewById(rootView, id);
      if (keyG4 == null) {
        break missingId;
      }

      id = R.id.keyG4Sharp;
      Button keyG4Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG4Sharp == null) {
        break missingId;
      }

      id = R.id.keyG5;
      Button keyG5 = ViewBindings.findChildViewById(rootView, id);
      if (keyG5 == null) {
        break missingId;
      }

      id = R.id.keyG5Sharp;
      Button keyG5Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG5Sharp == null) {
        break missingId;
      }

      id = R.id.keyG6;
      Button keyG6 = ViewBindings.findChildViewById(rootView, id);
      if (keyG6 == null) {
        break missingId;
      }

      id = R.id.keyG6Sharp;
      Button keyG6Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG6Sharp == null) {
        break missingId;
      }

      id = R.id.keyG7;
      Button keyG7 = ViewBindings.findChildViewById(rootView, id);
      if (keyG7 == null) {
        break missingId;
      }

      id = R.id.keyG7Sharp;
      Button keyG7Sharp = ViewBindings.findChildViewById(rootView, id);
      if (keyG7Sharp == null) {
        break missingId;
      }

      // parentLayoutvv is looked up after all the key buttons, so a layout missing both it and a
      // key reports the key.
      id = R.id.parentLayoutvv;
      RelativeLayout parentLayoutvv = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutvv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // whiteKeysLayout is the last lookup, so passing this check means every required view was
      // found.
      id = R.id.whiteKeysLayout;
      LinearLayout whiteKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteKeysLayout == null) {
        break missingId;
      }

      // Every local passed here has survived its null check, which is the guarantee behind the
      // @NonNull fields. The arguments must stay in the constructor's parameter order. Most of
      // them are Buttons, so swapping two would still compile and would bind a field to the wrong
      // key without any error.
      return new LayoutPianoNoteBinding((ConstraintLayout) rootView, blackKeysLayout, keyA0, keyA1,
          keyA1Sharp, keyA2, keyA2Sharp, keyA3, keyA3Sharp, keyA4, keyA4Sharp, keyA5, keyA5Sharp,
          keyA6, keyA6Sharp, keyA7, keyA7Sharp, keyA8Sharp, keyB0, keyB1, keyB2, keyB3, keyB4,
          keyB5, keyB6, keyB7, keyC1, keyC1Sharp, keyC2, keyC2Sharp, keyC3, keyC3Sharp, keyC4,
          keyC4Sharp, keyC5, keyC5Sharp, keyC6, keyC6Sharp, keyC7, keyC7Sharp, keyD1, keyD1Sharp,
          keyD2, keyD2Sharp, keyD3, keyD3Sharp, keyD4, keyD4Sharp, keyD5, keyD5Sharp, keyD6,
          keyD6Sharp, keyD7, keyD7Sharp, keyE1, keyE2, keyE3, keyE4, keyE5, keyE6, keyE7, keyF1,
          keyF1Sharp, keyF2, keyF2Sharp, keyF3, keyF3Sharp, keyF4, keyF4Sharp, keyF5, keyF5Sharp,
          keyF6, keyF6Sharp, keyF7, keyF7Sharp, keyG1, keyG1Sharp, keyG2, keyG2Sharp, keyG3,
          keyG3Sharp, keyG4, keyG4Sharp, keyG5, keyG5Sharp, keyG6, keyG6Sharp, keyG7, keyG7Sharp,
          parentLayoutvv, scrollView, whiteKeysLayout);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName yields the package:type/entry form; for example, a missing keyC4 is
    // reported as "com.cyrivia.pianoapp:id/keyC4".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding, and no object is constructed on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
