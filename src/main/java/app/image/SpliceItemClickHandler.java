package app.image;

import androidx.recyclerview.widget.RecyclerView;

import editor.SpliceAdapter;

/**
 * Ties a splice row to its list, for the row's click (select it, or clear the selection).
 */
public final class SpliceItemClickHandler implements SpliceAdapter.SpliceViewHolder.SpliceItemClickListener {
    public final Object owner;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SpliceItemClickHandler(Object owner, RecyclerView.ViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }
}
