// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX RecyclerView
// library): each item goes to the column (lane) that currently ends first; full-span items take
// a whole row below all lanes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    int spanCount;
    int orientation;
    int gapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;

    /** Two vertical columns, the waterfall the callers of the short form show. */
    public StaggeredGridLayoutManager() {
        this(2, VERTICAL);
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        requestLayout();
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Room's setOrientation throws IllegalArgumentException for any value other than HORIZONTAL or
     * VERTICAL; this stub stores whatever it is given and requests a layout.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    /**
     * Room's setGapStrategy rejects values other than the two GAP_HANDLING constants and requests
     * a new layout when the strategy changes; this stub accepts any value and never requests a
     * layout.
     */
    public void setGapStrategy(int gapStrategy) {
        this.gapStrategy = gapStrategy;
    }

    /** Short form: turns gap handling off, so items keep the column they were first put in. */
    public void u() {
        setGapStrategy(GAP_HANDLING_NONE);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        LayoutParams lp = p instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) p) : new LayoutParams(p);
        if (p instanceof LayoutParams) {
            lp.fullSpan = ((LayoutParams) p).fullSpan;
        }
        return lp;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    int laneCount() {
        return spanCount;
    }

    @Override
    int laneSpan(int position) {
        View view = findViewByPosition(position);
        if (view != null && view.getLayoutParams() instanceof LayoutParams
                && ((LayoutParams) view.getLayoutParams()).fullSpan) {
            return spanCount;
        }
        return 1;
    }

    @Override
    boolean staggered() {
        return true;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean fullSpan;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            this.fullSpan = fullSpan;
        }

    }
}
