// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView library):
// lays the items out one after another, vertically or horizontally, optionally reversed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        requestLayout();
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
    boolean reverse() {
        return reverseLayout;
    }

    /** Adapter position of the first item whose frame shows in the viewport, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    private int findVisible(boolean first, boolean completely) {
        int count = getChildCount();
        int best = RecyclerView.NO_POSITION;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position == RecyclerView.NO_POSITION || !isVisible(child, completely)) {
                continue;
            }
            if (best == RecyclerView.NO_POSITION || (first ? position < best : position > best)) {
                best = position;
            }
        }
        return best;
    }

    boolean isVisible(View child, boolean completely) {
        RecyclerView rv = recyclerView;
        int start = canScrollVertically() ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
        int end = canScrollVertically() ? rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom()
                : rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
        int childStart = canScrollVertically() ? child.getTop() : child.getLeft();
        int childEnd = canScrollVertically() ? child.getBottom() : child.getRight();
        if (completely) {
            return childStart >= start && childEnd <= end;
        }
        return childEnd > start && childStart < end || childStart == childEnd && childStart >= start && childStart <= end;
    }
}
