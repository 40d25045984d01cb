// Stand-in for androidx.core.widget.NestedScrollView (AndroidX Core): a FrameLayout that lets its
// child be as tall as its content and scrolls it vertically (drag, scrollTo/scrollBy, fullScroll),
// reporting scroll changes to its NestedScrollView.c_2 listener (the short name of its
// OnScrollChangeListener, whose a(view, scrollY) the code implements).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Scrolls only by touch drag and by direct calls, with no fling, edge glow or nested scrolling,
 * all of which androidx's NestedScrollView provides.
 */
public class NestedScrollView extends FrameLayout {
    private c_2 scrollChangeListener;
    private boolean fillViewport;
    private float lastY;
    private boolean dragging;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "android:fillViewport");
            fillViewport = a.getBoolean("android:fillViewport", false);
            a.recycle();
        }
        setVerticalScrollBarEnabled(true);
    }

    public void setOnScrollChangeListener(c_2 listener) {
        scrollChangeListener = listener;
    }

    public void setFillViewport(boolean fillViewport) {
        this.fillViewport = fillViewport;
        requestLayout();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight()
                + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!fillViewport || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
        if (child.getMeasuredHeight() < height) {
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight()
                    + lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(getScrollX(), getScrollY());
    }

    private int scrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
        return Math.max(0, childSize - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, scrollRange()));
        if (clamped != getScrollY() || x != getScrollX()) {
            super.scrollTo(x, clamped);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.a(this, t);
        }
    }

    /**
     * This and smoothScrollTo below jump at once, whereas androidx animates both with an
     * OverScroller.
     */
    public final void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public final void smoothScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    /** Scrolls by (dx, dy); the platform has no animation here, so smooth or not it moves at once. */
    public void t(int dx, int dy, boolean smooth) {
        scrollBy(dx, dy);
    }

    /**
     * Jumps without animation and leaves focus where it is, whereas androidx smooth-scrolls and
     * gives focus to the topmost or bottommost view in the new visible area.
     */
    public boolean fullScroll(int direction) {
        scrollTo(getScrollX(), direction == View.FOCUS_DOWN ? scrollRange() : 0);
        return true;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < scrollRange();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getChildCount() == 0 ? getHeight() : getChildAt(0).getBottom();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            lastY = ev.getY();
        }
        return dragging;
    }

    /**
     * On ACTION_UP the drag just ends, whereas androidx starts a fling from the tracked velocity
     * at that point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, Math.round(lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** OnScrollChangeListener under its short name: a(view, scrollY) after each scroll change. */
    public interface c_2 {
        void a(NestedScrollView view, int scrollY);
    }
}
