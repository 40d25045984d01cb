/*
 * RecyclerView adapter base that gives each item view one ActionClickListener, built from the
 * adapter and holder, on its first bind. A recycled view keeps its listener, so rebinding adds
 * none. clickListener holds an OnItemClickListener for subclasses to set.
 */
package recycler.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import selvolia.list.ActionClickListener;

public abstract class ClickableRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public OnItemClickListener clickListener;

    @CallSuper
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 10));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View item);
    }
}
