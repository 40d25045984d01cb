package app.draglist;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Item decoration for a DragItemRecyclerView. Both draw hooks run the base drawing, then read two
 * of the view's fields into locals and draw nothing more.
 */
public final class DragItemDecoration extends RecyclerView.ItemDecoration  {

    public final DragItemRecyclerView recyclerView;

    /**
     * Holds the drag list whose fields the draw hooks read.
     */
    public DragItemDecoration(DragItemRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @Override public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int flag = DragItemRecyclerView.q;
        com.woxthebox.draglistview.b_2 dragHelper = this.recyclerView.e;
    }


    @Override public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int flag = DragItemRecyclerView.q;
        com.woxthebox.draglistview.b_2 dragHelper = this.recyclerView.e;
    }

}
