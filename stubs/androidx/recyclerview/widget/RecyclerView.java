// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView library).
// A plain ViewGroup that creates and binds a holder for every adapter item, shows them as its
// children in adapter order, lets its LayoutManager place them (linear, grid, staggered) and
// scrolls by offsetting its content. Adapter changes (notify*) are queued and applied at the
// next measure/layout: inserted items get new holders, changed ones are rebound (after a changed
// data set, the rows out of view only when they come into view), and the rows are laid out in
// that same pass, as RecyclerView lays out the rows it binds.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.StubAttributes;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layoutManager;
    /**
     * Starts as a plain ItemAnimator that animates nothing, where RecyclerView starts with a
     * DefaultItemAnimator.
     */
    ItemAnimator itemAnimator = new ItemAnimator();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    /** The holder shown for each adapter position, in adapter order. */
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ViewHolder> pool = new ArrayList<>();
    final ArrayList<int[]> pendingOps = new ArrayList<>();
    final ArrayList<Object> pendingPayloads = new ArrayList<>();
    boolean fullUpdatePending;
    final State state = new State();
    final AdapterDataObserver observer = new RecyclerViewDataObserver();
    int scrollState = SCROLL_STATE_IDLE;
    OnItemTouchListener activeTouchListener;
    float lastTouchX, lastTouchY;
    int contentWidth, contentHeight;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "layoutManager", "spanCount",
                    "reverseLayout", "android:orientation");
            String name = a.getString("layoutManager");
            if (name != null) {
                setLayoutManager(createLayoutManager(context, name, a.getInt("android:orientation", VERTICAL),
                        a.getInt("spanCount", 1), a.getBoolean("reverseLayout", false)));
            }
            a.recycle();
        }
    }

    private LayoutManager createLayoutManager(Context context, String name, int orientation, int spanCount,
                                              boolean reverse) {
        String className = name.trim();
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + "." + className;
        }
        try {
            Class<? extends LayoutManager> cls = Class.forName(className).asSubclass(LayoutManager.class);
            // The three library managers are built straight from the orientation, spanCount and
            // reverseLayout read above, so stackFromEnd in the layout XML is never applied, unlike
            // RecyclerView, which hands the attributes to their attribute constructors.
            if (GridLayoutManager.class.isAssignableFrom(cls) && cls == GridLayoutManager.class) {
                return new GridLayoutManager(context, spanCount, orientation, reverse);
            }
            if (cls == StaggeredGridLayoutManager.class) {
                return new StaggeredGridLayoutManager(spanCount, orientation);
            }
            if (cls == LinearLayoutManager.class) {
                return new LinearLayoutManager(context, orientation, reverse);
            }
            // Any other manager needs a public constructor taking only a Context here, while
            // RecyclerView looks for one taking (Context, AttributeSet, int, int) and falls back
            // on a no-argument one.
            Constructor<? extends LayoutManager> c = cls.getConstructor(Context.class);
            return c.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate the LayoutManager: " + className, e);
        }
    }

    // ---- adapter -------------------------------------------------------------------------

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        for (ViewHolder holder : holders) {
            if (holder != null) {
                recycle(holder);
            }
        }
        holders.clear();
        pool.clear();
        pendingOps.clear();
        pendingPayloads.clear();
        removeAllViews();
        this.adapter = adapter;
        fullUpdatePending = true;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        // No check that the manager already belongs to another list; RecyclerView throws
        // IllegalArgumentException when it does.
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Empty in this stub, so the flag has no effect; RecyclerView keeps it and, with a fixed size,
     * can apply item range changes without calling requestLayout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        decorations.add(index < 0 ? decorations.size() : index, decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Tells the item touch listeners too, as RecyclerView does. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
            listener.b();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // ---- holders -------------------------------------------------------------------------

    /** Applies the queued adapter changes: creates, binds, rebinds and drops holders. */
    @SuppressWarnings("unchecked")
    void applyUpdates() {
        if (adapter == null) {
            if (!holders.isEmpty()) {
                holders.clear();
                removeAllViews();
            }
            return;
        }
        boolean[] rebind;
        List<Object>[] payloads;
        if (!fullUpdatePending) {
            for (int k = 0; k < pendingOps.size(); k++) {
                int[] op = pendingOps.get(k);
                if (op[0] == 0) { // insert
                    for (int i = 0; i < op[2]; i++) {
                        holders.add(Math.max(0, Math.min(op[1] + i, holders.size())), null);
                    }
                } else if (op[0] == 1) { // remove
                    for (int i = 0; i < op[2] && op[1] >= 0 && op[1] < holders.size(); i++) {
                        ViewHolder removed = holders.remove(op[1]);
                        if (removed != null) {
                            recycle(removed);
                        }
                    }
                } else if (op[0] == 3) { // move
                    if (op[1] >= 0 && op[2] >= 0 && op[1] < holders.size() && op[2] < holders.size()) {
                        holders.add(op[2], holders.remove(op[1]));
                    }
                }
            }
        }
        if (fullUpdatePending || holders.size() != adapter.getItemCount()) {
            fullUpdatePending = true;
            while (holders.size() > adapter.getItemCount()) {
                ViewHolder removed = holders.remove(holders.size() - 1);
                if (removed != null) {
                    recycle(removed);
                }
            }
            while (holders.size() < adapter.getItemCount()) {
                holders.add(null);
            }
        }
        int count = holders.size();
        rebind = new boolean[count];
        payloads = new List[count];
        if (!fullUpdatePending) {
            for (int k = 0; k < pendingOps.size(); k++) {
                int[] op = pendingOps.get(k);
                if (op[0] != 2) {
                    continue;
                }
                Object payload = pendingPayloads.get(k);
                for (int p = Math.max(op[1], 0); p < op[1] + op[2] && p < count; p++) {
                    if (!rebind[p] || payloads[p] != null) {
                        if (payload == null) {
                            payloads[p] = null;
                        } else {
                            if (payloads[p] == null && !rebind[p]) {
                                payloads[p] = new ArrayList<>();
                            }
                            if (payloads[p] != null) {
                                payloads[p].add(payload);
                            }
                        }
                    }
                    rebind[p] = true;
                }
            }
        }
        boolean full = fullUpdatePending;
        fullUpdatePending = false;
        pendingOps.clear();
        pendingPayloads.clear();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = holders.get(position);
            if (holder != null && holder.itemViewType != type) {
                recycle(holder);
                holder = null;
            }
            boolean bind = full || rebind[position];
            boolean fresh = holder == null;
            if (holder == null) {
                holder = obtainHolder(type);
                holders.set(position, holder);
                bind = true;
                payloads[position] = null;
            }
            holder.position = position;
            holder.itemId = adapter.hasStableIds() ? adapter.getItemId(position) : NO_ID;
            if (full && !fresh && !inView(holder.itemView)) {
                // as RecyclerView does, a changed data set rebinds the rows in view; the others
                // are bound when they come into view (bindInView)
                holder.stale = true;
            } else if (bind) {
                List<Object> list = payloads[position];
                holder.stale &= list != null;
                adapter.onBindViewHolder(holder, position,
                        list == null ? Collections.emptyList() : Collections.unmodifiableList(list));
            }
        }
        // children follow adapter order
        boolean inOrder = getChildCount() == count;
        for (int i = 0; inOrder && i < count; i++) {
            inOrder = getChildAt(i) == holders.get(i).itemView;
        }
        if (!inOrder) {
            ArrayList<View> old = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                old.add(getChildAt(i));
            }
            removeAllViewsInLayout();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = holders.get(i);
                View view = holder.itemView;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = generateDefaultLayoutParams();
                } else if (!checkLayoutParams(lp)) {
                    lp = generateLayoutParams(lp);
                }
                ((LayoutParams) lp).viewHolder = holder;
                addViewInLayout(view, i, lp, true);
                if (!old.remove(view)) {
                    adapter.onViewAttachedToWindow(holder);
                }
            }
            for (View view : old) {
                ViewHolder holder = getChildViewHolder(view);
                if (holder != null && adapter != null) {
                    adapter.onViewDetachedFromWindow(holder);
                }
            }
            invalidate();
        }
    }

    /** Whether a row lies in the part of the content the list shows (all do before its first layout). */
    boolean inView(View view) {
        if (!isLaidOut() || !view.isLaidOut()) {
            return true;
        }
        return layoutManager == null || layoutManager.isVertical()
                ? view.getBottom() > getScrollY() && view.getTop() < getScrollY() + getHeight()
                : view.getRight() > getScrollX() && view.getLeft() < getScrollX() + getWidth();
    }

    /** Binds the rows left unbound by a changed data set that are now in view; true if any was. */
    boolean bindInView() {
        boolean any = false;
        for (ViewHolder holder : holders) {
            if (holder != null && holder.stale && inView(holder.itemView)) {
                holder.stale = false;
                adapter.onBindViewHolder(holder, holder.position, Collections.emptyList());
                any = true;
            }
        }
        return any;
    }

    private ViewHolder obtainHolder(int type) {
        for (int i = 0; i < pool.size(); i++) {
            if (pool.get(i).itemViewType == type) {
                return pool.remove(i);
            }
        }
        ViewHolder holder = adapter.createViewHolder(this, type);
        holder.ownerRecyclerView = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        holder.position = NO_POSITION;
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
        if (holder.itemView.getParent() == this) {
            removeViewInLayout(holder.itemView);
            if (adapter != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }
        if (holder.recyclable) {
            // The pool has no size limit here, while RecyclerView's pool keeps five holders of
            // each view type by default.
            pool.add(holder);
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        // No check that the view is a child of this list; RecyclerView throws
        // IllegalArgumentException when its parent is another view.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).viewHolder != null) {
            return ((LayoutParams) lp).viewHolder;
        }
        for (ViewHolder holder : holders) {
            if (holder != null && holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAbsoluteAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        if (fullUpdatePending || position < 0) {
            return null;
        }
        if (pendingOps.isEmpty()) {
            return position < holders.size() ? holders.get(position) : null;
        }
        for (ViewHolder holder : holders) {
            if (holder != null && holder.getAbsoluteAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    // ---- measure and layout --------------------------------------------------------------

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        applyUpdates();
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (layoutManager == null) {
            setMeasuredDimension(defaultSize(widthSpec, getPaddingLeft() + getPaddingRight()),
                    defaultSize(heightSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        boolean vertical = layoutManager.canScrollVertically() || !layoutManager.canScrollHorizontally();
        // the cross axis comes from the spec; the content along the scroll axis from the items
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(crossSpec);
        int alongSpec = vertical ? heightSpec : widthSpec;
        int along = MeasureSpec.getMode(alongSpec) == MeasureSpec.UNSPECIFIED ? -1
                : MeasureSpec.getSize(alongSpec) - (vertical ? getPaddingTop() + getPaddingBottom()
                : getPaddingLeft() + getPaddingRight());
        // as RecyclerView's auto-measure does, the rows bound here are laid out here too, so a
        // bound row has its size before the layout pass
        int[] extent = layoutManager.layoutItems(cross < 0 ? -1 : vertical ? cross - getPaddingLeft() - getPaddingRight()
                : cross - getPaddingTop() - getPaddingBottom(), along);
        contentWidth = extent[0];
        contentHeight = extent[1];
        layoutManager.setMeasuredDimension(new Rect(0, 0, contentWidth, contentHeight), widthSpec, heightSpec);
    }

    private int defaultSize(int spec, int min) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? min : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        applyUpdates();
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (layoutManager == null) {
            return;
        }
        boolean vertical = layoutManager.canScrollVertically() || !layoutManager.canScrollHorizontally();
        int cross = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int along = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int[] extent = layoutManager.layoutItems(cross, along);
        if (bindInView()) {
            extent = layoutManager.layoutItems(cross, along);
        }
        contentWidth = extent[0];
        contentHeight = extent[1];
        if (layoutManager.pendingScrollPosition != NO_POSITION) {
            int position = layoutManager.pendingScrollPosition;
            int offset = layoutManager.pendingScrollOffset;
            layoutManager.pendingScrollPosition = NO_POSITION;
            scrollToPositionNow(position, offset);
        } else {
            clampScroll();
        }
        // Every layout reports onScrolled(0, 0) here, while RecyclerView reports it after a layout
        // only when the range of laid-out positions changed.
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, 0);
        }
    }

    private void clampScroll() {
        int x = Math.max(0, Math.min(getScrollX(), maxScrollX()));
        int y = Math.max(0, Math.min(getScrollY(), maxScrollY()));
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    int maxScrollX() {
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    int maxScrollY() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    void getDecoratedInsets(View child, Rect out) {
        out.setEmpty();
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, state);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layoutManager != null ? layoutManager.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return layoutManager != null ? layoutManager.generateLayoutParams(getContext(), attrs)
                : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return layoutManager != null ? layoutManager.generateLayoutParams(p) : LayoutManager.copyParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (layoutManager == null || layoutManager.checkLayoutParams((LayoutParams) p));
    }

    // ---- scrolling -----------------------------------------------------------------------

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * Jumps at once in this stub; RecyclerView hands this to the layout manager, whose smooth
     * scroller animates it.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    void scrollToPositionNow(int position, int offset) {
        if (position < 0 || position >= holders.size() || holders.get(position) == null) {
            return;
        }
        View child = holders.get(position).itemView;
        int before = getScrollX(), beforeY = getScrollY();
        boolean vertical = layoutManager == null || layoutManager.canScrollVertically();
        if (vertical) {
            super.scrollTo(getScrollX(), Math.max(0, Math.min(child.getTop() - getPaddingTop() - offset, maxScrollY())));
        } else {
            super.scrollTo(Math.max(0, Math.min(child.getLeft() - getPaddingLeft() - offset, maxScrollX())), getScrollY());
        }
        dispatchScrolled(getScrollX() - before, getScrollY() - beforeY);
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layoutManager == null) {
            return;
        }
        int dx = layoutManager.canScrollHorizontally() ? x : 0;
        int dy = layoutManager.canScrollVertically() ? y : 0;
        int nx = Math.max(0, Math.min(getScrollX() + dx, maxScrollX()));
        int ny = Math.max(0, Math.min(getScrollY() + dy, maxScrollY()));
        int movedX = nx - getScrollX(), movedY = ny - getScrollY();
        if (movedX != 0 || movedY != 0) {
            super.scrollTo(nx, ny);
            dispatchScrolled(movedX, movedY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollBy(x - getScrollX(), y - getScrollY());
    }

    /**
     * Jumps in one step here, while RecyclerView animates the scroll over frames.
     */
    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    /** Scrolls as far as a fling at this velocity (pixels per second) carries, then settles. */
    public boolean fling(int velocityX, int velocityY) {
        // Moves to the fling's end in one step, reporting SETTLING then IDLE back to back, and
        // does not cap the velocity; RecyclerView caps it at its maximum fling velocity and
        // animates the scroll over frames.
        if (layoutManager == null) {
            return false;
        }
        int vx = layoutManager.canScrollHorizontally() ? velocityX : 0;
        int vy = layoutManager.canScrollVertically() ? velocityY : 0;
        int min = android.view.ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        if (Math.abs(vx) < min && Math.abs(vy) < min) {
            return false;
        }
        android.widget.OverScroller scroller = new android.widget.OverScroller(getContext());
        scroller.fling(getScrollX(), getScrollY(), vx, vy, 0, maxScrollX(), 0, maxScrollY());
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(scroller.getFinalX() - getScrollX(), scroller.getFinalY() - getScrollY());
        setScrollState(SCROLL_STATE_IDLE);
        return true;
    }

    void dispatchScrolled(int dx, int dy) {
        if (bindInView()) {
            requestLayout();
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        // The view's own scroll offset in this stub; RecyclerView keeps its scroll X and Y at zero
        // and asks the layout manager for the offset, range and extent instead.
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getHeight());
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getWidth());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                activeTouchListener = listener;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = e.getX();
            lastTouchY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Claims the gesture past the touch slop without changing the scroll state;
            // RecyclerView moves to SCROLL_STATE_DRAGGING as it intercepts.
            return layoutManager != null && (layoutManager.canScrollVertically() && Math.abs(e.getY() - lastTouchY) > slop
                    || layoutManager.canScrollHorizontally() && Math.abs(e.getX() - lastTouchX) > slop);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return true;
            // Each move scrolls at once, with no touch-slop threshold before the first drag as
            // RecyclerView applies when it is not already dragging.
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(Math.round(lastTouchX - e.getX()), Math.round(lastTouchY - e.getY()));
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return true;
            // Lifting the finger only returns to IDLE here; RecyclerView measures the drag
            // velocity and flings when it is fast enough.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    // ---- drawing -------------------------------------------------------------------------

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children but before the view's foreground and scrollbars; RecyclerView
        // calls onDrawOver from draw, after all of those.
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    // ---- nested types --------------------------------------------------------------------

    private final class RecyclerViewDataObserver extends AdapterDataObserver {
        private void queue(int type, int a, int b, Object payload) {
            pendingOps.add(new int[]{type, a, b});
            pendingPayloads.add(payload);
            requestLayout();
        }

        @Override
        public void onChanged() {
            fullUpdatePending = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            queue(2, positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            queue(0, positionStart, itemCount, null);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            queue(1, positionStart, itemCount, null);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move of several items is split into single moves here, while RecyclerView throws
            // IllegalArgumentException for an itemCount other than 1.
            for (int i = 0; i < itemCount; i++) {
                queue(3, fromPosition + i, toPosition + i, null);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onItemRangeChanged(positionStart, itemCount, null);
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final boolean hasStableIds() {
            // Always false in this stub, which offers no setHasStableIds, so holders always get
            // NO_ID; the library's adapter turns stable ids on with that setter.
            return hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.itemViewType = viewType;
            holder.bindingAdapter = this;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration of the same observer is ignored here; RecyclerView's adapter
            // throws IllegalStateException for it.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // Removing an observer that was never registered does nothing here; RecyclerView's
            // adapter throws IllegalStateException for it.
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            // Observers hear each notification in the order they registered, while RecyclerView's
            // adapter notifies the last registered observer first.
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;
        boolean recyclable = true;
        /** Left unbound by a changed data set while out of view. */
        boolean stale;
        Adapter<?> bindingAdapter;
        RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        /** The position in the adapter, counting the changes notified since the last layout. */
        public final int getAbsoluteAdapterPosition() {
            RecyclerView rv = ownerRecyclerView;
            // A holder with no owning list, such as one made by calling createViewHolder directly,
            // reports its stored position here; RecyclerView reports NO_POSITION for it.
            if (rv == null || position == NO_POSITION) {
                return position;
            }
            if (rv.fullUpdatePending) {
                return NO_POSITION;
            }
            int p = position;
            for (int[] op : rv.pendingOps) {
                if (op[0] == 0 && p >= op[1]) {
                    p += op[2];
                } else if (op[0] == 1 && p >= op[1]) {
                    if (p < op[1] + op[2]) {
                        return NO_POSITION;
                    }
                    p -= op[2];
                } else if (op[0] == 3) {
                    if (p == op[1]) {
                        p = op[2];
                    } else if (op[1] < p && p <= op[2]) {
                        p--;
                    } else if (op[2] <= p && p < op[1]) {
                        p++;
                    }
                }
            }
            return p;
        }

        public final long getItemId() {
            return itemId;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + position + ", type=" + itemViewType + "}";
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder viewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            setMargins(source.leftMargin, source.topMargin, source.rightMargin, source.bottomMargin);
        }

    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }

    }

    /**
     * Places the holders' views. Subclasses (linear, grid, staggered) compute each item's frame
     * in {@link #layoutItems}; this base lays items out in a single vertical column.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int pendingScrollPosition = NO_POSITION;
        int pendingScrollOffset;

        /**
         * True in this stub, so a bare subclass scrolls vertically, while the library's
         * LayoutManager returns false unless a subclass overrides it.
         */
        public boolean canScrollVertically() {
            return true;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        /**
         * Abstract in the library; here every manager that does not override it defaults to
         * WRAP_CONTENT on both axes.
         */
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
            return copyParams(p);
        }

        public boolean checkLayoutParams(RecyclerView.LayoutParams p) {
            return true;
        }

        static RecyclerView.LayoutParams copyParams(ViewGroup.LayoutParams p) {
            if (p instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) p);
            }
            if (p instanceof MarginLayoutParams) {
                return new LayoutParams((MarginLayoutParams) p);
            }
            return new LayoutParams(p);
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            if (recyclerView == null || position < 0 || position >= recyclerView.holders.size()) {
                return null;
            }
            ViewHolder holder = recyclerView.holders.get(position);
            return holder == null ? null : holder.itemView;
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        /** The list's measured size from the bounds of its rows and the specs it was given. */
        public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
            RecyclerView rv = recyclerView;
            int w = resolveSize(childrenBounds.width() + rv.getPaddingLeft() + rv.getPaddingRight(), wSpec);
            int h = resolveSize(childrenBounds.height() + rv.getPaddingTop() + rv.getPaddingBottom(), hSpec);
            rv.setMeasuredDimension(Math.max(w, rv.getSuggestedMinimumWidth()), Math.max(h, rv.getSuggestedMinimumHeight()));
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public void scrollToPosition(int position) {
            // Always lines the item's start up with the top or left padding, even when it is
            // already in view; the library's LinearLayoutManager scrolls only as far as needed to
            // show it, and its base LayoutManager does not scroll at all.
            scrollToPositionWithOffset(position, 0);
        }

        public void scrollToPositionWithOffset(int position, int offset) {
            pendingScrollPosition = position;
            pendingScrollOffset = offset;
            if (recyclerView != null) {
                if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                    pendingScrollPosition = NO_POSITION;
                    recyclerView.scrollToPositionNow(position, offset);
                } else {
                    recyclerView.requestLayout();
                }
            }
        }

        /**
         * Jumps at once here, while the library's base LayoutManager only logs an error and does
         * not scroll unless a subclass overrides this.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        /** Orientation of the scroll axis. */
        boolean isVertical() {
            return canScrollVertically() || !canScrollHorizontally();
        }

        /** Number of lanes (columns of a vertical grid) and the lane span of an item. */
        int laneCount() {
            return 1;
        }

        int laneSpan(int position) {
            return 1;
        }

        /** Whether each item goes to the lane that ends first (staggered) rather than row by row. */
        boolean staggered() {
            return false;
        }

        boolean reverse() {
            return false;
        }

        /**
         * Measures and lays out every child in lanes across {@code cross}
         * pixels (-1 when unbounded); an item that matches its parent along the scroll axis gets
         * {@code alongViewport} (-1 when unknown). Returns the content width and height.
         */
        int[] layoutItems(int cross, int alongViewport) {
            RecyclerView rv = recyclerView;
            boolean vertical = isVertical();
            int lanes = Math.max(1, laneCount());
            int count = rv.getChildCount();
            int laneSize = cross < 0 ? -1 : cross / lanes;
            int[] laneEnd = new int[lanes];
            int rowStart = 0, rowEnd = 0, lane = 0;
            int maxCross = 0;
            Rect insets = new Rect();
            int[][] frames = new int[count][];
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int position = lp.viewHolder != null ? lp.viewHolder.position : i;
                int span = Math.max(1, Math.min(lanes, laneSpan(position)));
                rv.getDecoratedInsets(child, insets);
                int startLane;
                int along;
                if (staggered()) {
                    startLane = 0;
                    for (int k = 1; k < lanes; k++) {
                        if (laneEnd[k] < laneEnd[startLane]) {
                            startLane = k;
                        }
                    }
                    if (span > 1) {
                        startLane = 0;
                    }
                    along = 0;
                    for (int k = startLane; k < startLane + span; k++) {
                        along = Math.max(along, laneEnd[k]);
                    }
                } else {
                    if (lane + span > lanes) {
                        lane = 0;
                        rowStart = rowEnd;
                    }
                    startLane = lane;
                    along = rowStart;
                }
                int crossAvail = laneSize < 0 ? -1 : laneSize * span;
                int insetCross = vertical ? insets.left + insets.right : insets.top + insets.bottom;
                int insetAlong = vertical ? insets.top + insets.bottom : insets.left + insets.right;
                int marginCross = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int marginAlong = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int crossDim = vertical ? lp.width : lp.height;
                int alongDim = vertical ? lp.height : lp.width;
                int crossSpec;
                if (crossAvail < 0) {
                    crossSpec = crossDim >= 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else {
                    int room = Math.max(0, crossAvail - insetCross - marginCross);
                    crossSpec = crossDim >= 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(room, crossDim == LayoutParams.MATCH_PARENT
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                int alongSpec = alongDim >= 0 ? MeasureSpec.makeMeasureSpec(alongDim, MeasureSpec.EXACTLY)
                        : alongDim == LayoutParams.MATCH_PARENT && alongViewport >= 0
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, alongViewport - insetAlong - marginAlong), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vertical) {
                    child.measure(crossSpec, alongSpec);
                } else {
                    child.measure(alongSpec, crossSpec);
                }
                int childCross = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int childAlong = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                int total = childAlong + insetAlong + marginAlong;
                int crossStart = (laneSize < 0 ? 0 : laneSize * startLane)
                        + (vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin);
                int alongStart = along + (vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin);
                frames[i] = new int[]{crossStart, alongStart, childCross, childAlong};
                maxCross = Math.max(maxCross, crossStart + childCross
                        + (vertical ? insets.right + lp.rightMargin : insets.bottom + lp.bottomMargin));
                if (staggered()) {
                    for (int k = startLane; k < startLane + span; k++) {
                        laneEnd[k] = along + total;
                    }
                } else {
                    rowEnd = Math.max(rowEnd, along + total);
                    lane += span;
                }
            }
            int extentAlong = 0;
            if (staggered()) {
                for (int end : laneEnd) {
                    extentAlong = Math.max(extentAlong, end);
                }
            } else {
                extentAlong = rowEnd;
            }
            // a single lane is as wide across as its widest item; lanes share the whole width
            int extentCross = cross < 0 || lanes == 1 ? maxCross : cross;
            int left0 = rv.getPaddingLeft(), top0 = rv.getPaddingTop();
            int viewport = Math.max(0, alongViewport);
            for (int i = 0; i < count; i++) {
                int[] f = frames[i];
                int alongStart = f[1];
                if (reverse()) {
                    // the first item sits at the end of the scroll axis
                    alongStart = Math.max(extentAlong, viewport) - f[1] - f[3];
                }
                View child = rv.getChildAt(i);
                if (vertical) {
                    child.layout(left0 + f[0], top0 + alongStart, left0 + f[0] + f[2], top0 + alongStart + f[3]);
                } else {
                    child.layout(left0 + alongStart, top0 + f[0], left0 + alongStart + f[3], top0 + f[0] + f[2]);
                }
            }
            return vertical ? new int[]{extentCross, extentAlong} : new int[]{extentAlong, extentCross};
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /** The disallow-intercept notice under the short name some listeners override. */
        default void b() {
        }
    }

    /**
     * Item changes show at once here; the animator holds the durations the code reads and
     * copies (c = add, d = remove, e = move, f = change, in ms).
     */
    public static class ItemAnimator {
        public long c = 120;
        public long d = 120;
        public long e = 250;
        public long f = 250;

        /** Ends the animation of an item (short name of endAnimation). */
        public void d(ViewHolder item) {
            endAnimation(item);
        }

        public void endAnimation(ViewHolder item) {
        }

        public boolean isRunning() {
            return false;
        }
    }
}
