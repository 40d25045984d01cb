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

    /**
     * Takes any value here, while the library's setOrientation, which its constructors also call,
     * throws IllegalArgumentException for anything but HORIZONTAL or VERTICAL.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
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
