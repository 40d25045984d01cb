/*
 * Extends BaseListAdapter with the same one-time click wiring: on first bind each item view gets a
 * ClickDispatcher built from the adapter and holder, and recycled views keep it. The no-argument
 * constructor passes a null diff callback; listener holds the LegacyItemClickListener.
 */
package recycler.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.ClickDispatcher;

@Deprecated
public abstract class LegacyRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<T, VH> {
    public LegacyItemClickListener listener;

    protected LegacyRecyclerAdapter() {
        super(null);
    }

    protected LegacyRecyclerAdapter(DiffUtil.ItemCallback<T> itemDiffCallback) {
        super(itemDiffCallback);
    }

    @CallSuper
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 14));
        }
    }

    public interface LegacyItemClickListener {
        void onItemClick(int position, View item);
    }
}
