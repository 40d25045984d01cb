package app.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a paper size row picks the size the same way a tap does; a row being removed
 * (no position) ignores it.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PaperSizeAdapter<?> adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(PaperSizeAdapter<?> adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.listener == null) {
            return false;
        }
        adapter.listener.onItemClick(position);
        return true;
    }
}
