// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2). Shows one page of a
// RecyclerView.Adapter at a time, filling the pager: the current page's holder (and, with an
// offscreen page limit, its neighbours, laid out beside it) is created, bound and attached;
// pages leaving that range are detached and recycled. Swipes (when user input is enabled) and
// setCurrentItem change the page and tell the OnPageChangeCallbacks, as does a data change that
// moves the range of pages laid out.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.widget.StubAttributes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lays out page holders itself beside the current one, rather than through an inner RecyclerView
 * as AndroidX does. The current item changes at once, and listeners hear offsets of 0 only.
 */
public class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView.Adapter adapter;
    private final TreeMap<Integer, RecyclerView.ViewHolder> pages = new TreeMap<>();
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;
    private int orientation = ORIENTATION_HORIZONTAL;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean userInputEnabled = true;
    private boolean dataChanged;
    private boolean selectionPending;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX, downY;
    private boolean dragging;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int p = positionStart; p < positionStart + itemCount; p++) {
                RecyclerView.ViewHolder holder = pages.get(p);
                if (holder != null) {
                    adapter.onBindViewHolder(holder, p, payload == null
                            ? new ArrayList<>() : new ArrayList<>(java.util.List.of(payload)));
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "android:orientation");
            orientation = a.getInt("android:orientation", ORIENTATION_HORIZONTAL);
            a.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            clearPages();
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(null);
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            if (adapter instanceof PagerHost) {
                ((PagerHost) adapter).onAttachedToPager(this);
            }
            adapter.onAttachedToRecyclerView(null);
        }
        dataChanged = true;
        selectionPending = adapter != null && adapter.getItemCount() > 0;
        requestLayout();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page jumps at once and no scroll state is reported, where
     * AndroidX animates a smooth change and reports SCROLL_STATE_SETTLING.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && !selectionPending) {
            return;
        }
        currentItem = item;
        updatePages();
        requestLayout();
        invalidate();
        dispatchSelected();
    }

    private void dispatchSelected() {
        selectionPending = false;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
        }
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(currentItem, 0f, 0);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    /**
     * No unregister method is offered here, unlike AndroidX, so a callback stays for the pager's
     * life.
     */
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        requestLayout();
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    // ---- pages -------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void clearPages() {
        for (RecyclerView.ViewHolder holder : pages.values()) {
            recycle(holder);
        }
        pages.clear();
        removeAllViewsInLayout();
    }

    @SuppressWarnings("unchecked")
    private void recycle(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeViewInLayout(holder.itemView);
            adapter.onViewDetachedFromWindow(holder);
        }
        adapter.onViewRecycled(holder);
    }

    /** Creates, binds and attaches the pages in range of the current item; drops the others. */
    @SuppressWarnings("unchecked")
    private void updatePages() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // The range of pages laid out before a data change; none is 0 to -1.
        int oldFirst = -2, oldLast = -2;
        if (dataChanged) {
            dataChanged = false;
            oldFirst = pages.isEmpty() ? 0 : pages.firstKey();
            oldLast = pages.isEmpty() ? -1 : pages.lastKey();
            for (RecyclerView.ViewHolder holder : pages.values()) {
                recycle(holder);
            }
            pages.clear();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
        }
        int limit = Math.max(offscreenPageLimit, 0);
        int first = Math.max(0, currentItem - limit), last = Math.min(count - 1, currentItem + limit);
        // As on the real pager, whose list reports a scroll when a data change moves the range of
        // pages laid out, the callbacks then hear the page shown: 0 once the pager is empty.
        if (oldFirst != -2 && (oldFirst != first || oldLast != last)) {
            selectionPending = true;
        }
        for (Iterator<Map.Entry<Integer, RecyclerView.ViewHolder>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, RecyclerView.ViewHolder> page = it.next();
            if (page.getKey() < first || page.getKey() > last) {
                recycle(page.getValue());
                it.remove();
            }
        }
        for (int position = first; position <= last; position++) {
            if (pages.containsKey(position)) {
                continue;
            }
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            View view = holder.itemView;
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            adapter.bindViewHolder(holder, position);
            pages.put(position, holder);
            addViewInLayout(view, -1, lp, true);
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updatePages();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int pageWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int pageHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        updatePages();
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> page : pages.entrySet()) {
            int offset = page.getKey() - currentItem;
            int x = getPaddingLeft() + (orientation == ORIENTATION_HORIZONTAL ? offset * pageWidth : 0);
            int y = getPaddingTop() + (orientation == ORIENTATION_VERTICAL ? offset * pageHeight : 0);
            View view = page.getValue().itemView;
            if (view.getMeasuredWidth() != pageWidth || view.getMeasuredHeight() != pageHeight) {
                view.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
            }
            view.layout(x, y, x + pageWidth, y + pageHeight);
        }
        if (selectionPending && adapter != null) {
            post(() -> {
                if (selectionPending) {
                    dispatchSelected();
                }
            });
        }
    }

    // ---- swiping -----------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = orientation == ORIENTATION_HORIZONTAL ? ev.getX() - downX : ev.getY() - downY;
                if (Math.abs(d) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float d = orientation == ORIENTATION_HORIZONTAL ? ev.getX() - downX : ev.getY() - downY;
                int size = orientation == ORIENTATION_HORIZONTAL ? getWidth() : getHeight();
                dragging = false;
                // A swipe turns the page only on release, one page at a time, when the drag
                // exceeds a quarter of the pager's size. There is no fling velocity, and no page
                // follows the finger as in AndroidX. SETTLING is then followed at once by IDLE.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(d) > size / 4f) {
                    setScrollState(SCROLL_STATE_SETTLING);
                    setCurrentItem(currentItem + (d < 0 ? 1 : -1), true);
                }
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Lets an adapter (FragmentStateAdapter) know the pager it serves. */
    public interface PagerHost {
        void onAttachedToPager(ViewPager2 pager);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
