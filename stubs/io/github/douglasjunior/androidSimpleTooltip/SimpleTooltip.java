// Stand-in for io.github.douglasjunior:android-simple-tooltip (not served by the registries here):
// a popup with a text beside its anchor view, built by SimpleTooltip.Builder.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;

public class SimpleTooltip {
  private final Builder builder;
  private final PopupWindow popup;

  private SimpleTooltip(Builder builder) {
    this.builder = builder;
    Context context = builder.context;
    int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    TextView text = new TextView(context);
    text.setText(builder.text);
    text.setPadding(padding, padding, padding, padding);
    text.setBackgroundColor(builder.backgroundColor);
    // Dark text on a light background, light text on a dark one.
    text.setTextColor(ColorUtils.calculateLuminance(builder.backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE);
    // No arrow is drawn toward the anchor, unlike the library, which shows one by default.
    popup = new PopupWindow(text, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT, false);
    // An outside touch reaches the popup as ACTION_OUTSIDE, which dismisses it.
    popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
    // Here animated only picks the toast window animation; in the library it makes the tooltip
    // move back and forth beside its anchor.
    popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Toast : 0);
    if (builder.dismissOnInsideTouch) {
      text.setOnClickListener(v -> dismiss());
    }
  }

  /** Shows the text on the builder's gravity side of the anchor, centred along that side. */
  public void show() {
    View anchor = builder.anchorView;
    View content = popup.getContentView();
    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int width = content.getMeasuredWidth();
    int height = content.getMeasuredHeight();
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    int x = location[0] + (anchor.getWidth() - width) / 2;
    int y = location[1] + (anchor.getHeight() - height) / 2;
    switch (Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection())) {
      case Gravity.TOP: y = location[1] - height; break;
      case Gravity.BOTTOM: y = location[1] + anchor.getHeight(); break;
      case Gravity.LEFT: x = location[0] - width; break;
      case Gravity.RIGHT: x = location[0] + anchor.getWidth(); break;
    }
    popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    if (!builder.transparentOverlay) {
      // Dims the screen behind the tooltip.
      View root = content.getRootView();
      // The library draws an overlay view over the screen, leaving the anchor visible, instead of
      // dimming the window.
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
      params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      params.dimAmount = 0.3f;
      ((WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE))
          .updateViewLayout(root, params);
    }
  }

  public void dismiss() {
    popup.dismiss();
  }

  public static class Builder {
    private final Context context;
    private View anchorView;
    private CharSequence text;
    private int gravity = Gravity.BOTTOM;
    private int backgroundColor = Color.WHITE;
    private boolean animated;
    private boolean dismissOnOutsideTouch = true;
    private boolean dismissOnInsideTouch = true;
    private boolean transparentOverlay = true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder anchorView(View anchorView) {
      this.anchorView = anchorView;
      return this;
    }

    public Builder text(CharSequence text) {
      this.text = text;
      return this;
    }

    public Builder gravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    public Builder backgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public Builder animated(boolean animated) {
      this.animated = animated;
      return this;
    }

    public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
      this.dismissOnOutsideTouch = dismissOnOutsideTouch;
      return this;
    }

    public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
      this.dismissOnInsideTouch = dismissOnInsideTouch;
      return this;
    }

    public Builder transparentOverlay(boolean transparentOverlay) {
      this.transparentOverlay = transparentOverlay;
      return this;
    }

    public SimpleTooltip build() {
      // build makes no checks here; the library throws when the context or the anchor view is
      // missing.
      return new SimpleTooltip(this);
    }
  }
}
