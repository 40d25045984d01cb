// Stand-in for the DragListView library (com.woxthebox.draglistview): a list whose items are
// reordered by a long press and a drag, with a floating copy of the dragged item under the finger.
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.draglist.DragShadow;

public class DragListView extends FrameLayout {
    /** The list. */
    public final DragItemRecyclerView a;
    a_2 dragListCallback;
    c_2 dragListListener;
    private float touchX;
    private float touchY;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new DragItemRecyclerView(context);
        a.listView = this;
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setCustomDragItem(new DragShadow(context));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        a.setLayoutManager(layoutManager);
    }

    public void setDragListCallback(a_2 callback) {
        dragListCallback = callback;
    }

    public void setDragListListener(c_2 listener) {
        dragListListener = listener;
    }

    /** The floating view shown while an item is dragged. */
    public void setCustomDragItem(DragShadow dragItem) {
        if (a.f != null) {
            removeView(a.f.shadowView);
        }
        a.f = dragItem;
        addView(dragItem.shadowView);
    }

    boolean startDrag(View itemView, long itemId) {
        return a.startDrag(itemView, itemId, touchX, touchY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return a.isDragging() || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        if (!a.isDragging()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                a.onDragging(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                a.onDragEnded();
                break;
            default:
                break;
        }
        return true;
    }

    /** Which items may be dragged and where they may be dropped; all by default. */
    public interface a_2 {
        default boolean canDragItemAtPosition(int dragPosition) {
            return true;
        }

        default boolean canDropItemAtPosition(int dropPosition) {
            return true;
        }
    }

    /** Told when a drag starts and ends. */
    public abstract static class c_2 {
        public void onItemDragStarted(int position) {
        }

        public void onItemDragEnded(int fromPosition, int toPosition) {
        }
    }
}
