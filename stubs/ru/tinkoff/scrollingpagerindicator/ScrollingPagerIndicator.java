// Stand-in for ru.tinkoff.scrollingpagerindicator (not served by the registries here):
// draws one dot per page of the attached ViewPager2 and fills the current page's dot.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScrollingPagerIndicator extends View {
  private static final int CURRENT_COLOR = 0xFFF67620;
  private static final int OTHER_COLOR = 0xFF999999;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float dotSize = 8 * getResources().getDisplayMetrics().density;
  private int count;
  private int current;

  public ScrollingPagerIndicator(Context context) {
    this(context, null);
  }

  public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void attachToPager(final ViewPager2 pager) {
    final RecyclerView.Adapter<?> adapter = pager.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          update(adapter.getItemCount(), pager.getCurrentItem());
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          onChanged();
        }
      });
    }
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        update(count, position);
      }
    });
    update(adapter == null ? 0 : adapter.getItemCount(), pager.getCurrentItem());
  }

  private void update(int count, int current) {
    boolean resized = count != this.count;
    this.count = count;
    this.current = current;
    if (resized) requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (Math.max(count * 2 - 1, 0) * dotSize) + getPaddingLeft() + getPaddingRight();
    int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = dotSize / 2;
    float left = (getWidth() - (count * 2 - 1) * dotSize) / 2;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == current ? CURRENT_COLOR : OTHER_COLOR);
      canvas.drawCircle(left + i * 2 * dotSize + radius, getHeight() / 2f, radius, paint);
    }
  }
}
