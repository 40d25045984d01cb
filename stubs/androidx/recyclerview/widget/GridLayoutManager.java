// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView library):
// fills rows of mSpanCount equal columns, each item taking the spans its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The span count, also read as {@code spanCount} and {@code b}; whichever was set last counts. */
    public int mSpanCount, spanCount, b;
    /** The span size lookup; {@code g} is its short name, whichever was set last counts. */
    public SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup(), g = mSpanSizeLookup;
    private int syncedCount;
    private SpanSizeLookup syncedLookup = mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    /** Takes over whichever name of each field was set since the last look. */
    private void sync() {
        int count = mSpanCount != syncedCount ? mSpanCount : spanCount != syncedCount ? spanCount : b;
        SpanSizeLookup lookup = mSpanSizeLookup != syncedLookup ? mSpanSizeLookup : g;
        mSpanCount = spanCount = b = syncedCount = count;
        mSpanSizeLookup = g = syncedLookup = lookup == null ? new DefaultSpanSizeLookup() : lookup;
    }

    public int getSpanCount() {
        sync();
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = this.spanCount = b = syncedCount = spanCount;
        requestLayout();
    }

    /** Short name of {@link #setSpanCount(int)}. */
    public void g(int spanCount) {
        setSpanCount(spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = g = syncedLookup = spanSizeLookup == null ? new DefaultSpanSizeLookup() : spanSizeLookup;
        requestLayout();
    }

    @Override
    int laneCount() {
        sync();
        return mSpanCount;
    }

    @Override
    int laneSpan(int position) {
        sync();
        return mSpanSizeLookup.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
