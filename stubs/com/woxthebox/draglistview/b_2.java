// Stand-in for the DragListView library's DragItemAdapter: an adapter over the list d whose
// holders start a drag on a long press and report clicks to a(view).
package com.woxthebox.draglistview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class b_2<T, VH extends b_2.b_3> extends RecyclerView.Adapter<VH> {
    /** The items. */
    public List<T> d;
    /** Starts drags for the holders. */
    public i_2 a;
    long dragItemId = RecyclerView.NO_ID;

    /** A stable id of the item at the position. */
    public abstract long b(int position);

    @Override
    public int getItemCount() {
        return d == null ? 0 : d.size();
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemId = b(position);
        holder.adapter = this;
        holder.itemView.setVisibility(holder.itemId == dragItemId ? View.INVISIBLE : View.VISIBLE);
    }

    int positionOf(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (b(i) == itemId) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** A holder that drags its item on a long press. */
    public static class b_3 extends RecyclerView.ViewHolder {
        long itemId = RecyclerView.NO_ID;
        b_2<?, ?> adapter;

        public b_3(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::a);
            itemView.setOnLongClickListener(v -> adapter != null && adapter.a != null && adapter.a.startDrag(v, itemId));
        }

        /** The item was clicked. */
        public void a(View view) {
        }
    }
}
