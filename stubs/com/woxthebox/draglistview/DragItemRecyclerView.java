// Stand-in for the DragListView library's DragItemRecyclerView: the list under a DragListView; it
// moves the dragged item through the adapter's data as the finger passes other items.
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.draglist.DragItemDecoration;
import app.draglist.DragShadow;
import app.draglist.DropAnimationTask;

import java.util.Collections;

/**
 * Moves the dragged item through the adapter's list d by adjacent swaps as the finger crosses
 * other rows, and tells the DragListView's listener when a drag starts and ends; unlike the
 * library, which scrolls the list while the finger is held near its edge, this stub never scrolls
 * during a drag, so an item can only be dropped among the rows already on screen.
 */
public class DragItemRecyclerView extends RecyclerView {
    /** Drag state "none"; the states are q (none), DRAG_STARTED and DRAGGING. */
    public static final int q = 0;
    static final int DRAG_STARTED = 1;
    static final int DRAGGING = 2;

    /** The adapter. */
    public b_2 e;
    /** The floating item. */
    public DragShadow f;
    /** Position of the dragged item. */
    public int h = NO_POSITION;
    int dragState = q;
    DragListView listView;
    private int dragStartPosition = NO_POSITION;

    public DragItemRecyclerView(Context context) {
        this(context, null);
    }

    public DragItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new DragItemDecoration(this));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        e = adapter instanceof b_2 ? (b_2) adapter : null;
    }

    boolean isDragging() {
        return dragState != q;
    }

    boolean startDrag(View itemView, long itemId, float x, float y) {
        if (isDragging() || e == null) {
            return false;
        }
        int position = e.positionOf(itemId);
        DragListView.a_2 callback = listView == null ? null : listView.dragListCallback;
        if (position == NO_POSITION || (callback != null && !callback.canDragItemAtPosition(position))) {
            return false;
        }
        dragState = DRAG_STARTED;
        h = position;
        dragStartPosition = position;
        e.dragItemId = itemId;
        if (f != null) {
            f.copyBackground(itemView, f.shadowView);
            f.shadowView.measure(MeasureSpec.makeMeasureSpec(itemView.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemView.getHeight(), MeasureSpec.EXACTLY));
            f.shadowView.layout(0, 0, itemView.getWidth(), itemView.getHeight());
            f.offsetX = itemView.getX() + itemView.getWidth() / 2f - x;
            f.offsetY = itemView.getY() + itemView.getHeight() / 2f - y;
            f.originX = itemView.getX() + itemView.getWidth() / 2f;
            f.originY = itemView.getY() + itemView.getHeight() / 2f;
            f.shadowView.setVisibility(View.VISIBLE);
            f.moveTo(x, y);
        }
        e.notifyItemChanged(position);
        if (listView != null && listView.dragListListener != null) {
            listView.dragListListener.onItemDragStarted(position);
        }
        return true;
    }

    void onDragging(float x, float y) {
        dragState = DRAGGING;
        if (f != null) {
            f.moveTo(x, y);
        }
        View child = findChildViewUnder(x, y);
        int target = child == null ? NO_POSITION : getChildAdapterPosition(child);
        DragListView.a_2 callback = listView == null ? null : listView.dragListCallback;
        if (target == NO_POSITION || target == h || (callback != null && !callback.canDropItemAtPosition(target))) {
            return;
        }
        int step = target > h ? 1 : -1;
        for (int i = h; i != target; i += step) {
            Collections.swap(e.d, i, i + step);
        }
        e.notifyItemMoved(h, target);
        h = target;
    }

    void onDragEnded() {
        post(new DropAnimationTask(this));
    }

    /** The drop has finished: the item shows again in its new place. */
    public static void b(DragItemRecyclerView view) {
        int from = view.dragStartPosition;
        int to = view.h;
        view.dragState = q;
        if (view.f != null) {
            view.f.shadowView.setVisibility(View.GONE);
        }
        if (view.e != null) {
            view.e.dragItemId = NO_ID;
            view.e.notifyDataSetChanged();
        }
        view.h = NO_POSITION;
        view.dragStartPosition = NO_POSITION;
        if (view.listView != null && view.listView.dragListListener != null) {
            view.listView.dragListListener.onItemDragEnded(from, to);
        }
    }
}
