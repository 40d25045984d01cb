/*
 * ViewHolder with no behavior of its own beyond holding the item view it is built with.
 */
package recycler.base;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder() {
        super(null);
    }

    public EmptyViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
