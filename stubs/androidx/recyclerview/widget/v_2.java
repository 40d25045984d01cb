// Stand-in for the snap helper of the AndroidX RecyclerView library (PagerSnapHelper) under the
// short name the code extends: when a scroll comes to rest, the item nearest the centre of the
// list is scrolled to the centre.
package androidx.recyclerview.widget;

import android.view.View;

public class v_2 {
    RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToTargetExistingView();
            }
        }
    };

    /**
     * The AndroidX SnapHelper also installs an OnFlingListener here and throws
     * IllegalStateException if the RecyclerView already has one; this stub only listens for the
     * idle scroll state, so flings are not steered to a snap target.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            snapToTargetExistingView();
        }
    }

    void snapToTargetExistingView() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }

    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = childCenter(targetView, false) - center(layoutManager, false);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = childCenter(targetView, true) - center(layoutManager, true);
        }
        return out;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean vertical = layoutManager.canScrollVertically();
        int center = center(layoutManager, vertical);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int d = Math.abs(childCenter(child, vertical) - center);
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest;
    }

    private int childCenter(View child, boolean vertical) {
        return vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
    }

    private int center(RecyclerView.LayoutManager lm, boolean vertical) {
        RecyclerView rv = lm.recyclerView;
        if (vertical) {
            return rv.getScrollY() + rv.getPaddingTop() + (rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()) / 2;
        }
        return rv.getScrollX() + rv.getPaddingLeft() + (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / 2;
    }
}
