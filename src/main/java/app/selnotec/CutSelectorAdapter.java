/*
 * Shows a list of selectable cells whose items are Boolean selection flags. Each cell's height
 * comes from itemHeight, which ColumnResizeListener recomputes from the RecyclerView's height
 * whenever the layout changes.
 */
package app.selnotec;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.CheckClickAction;
import app.loadmore.BindingViewHolder;

import com.landarix.image.databinding.LargeSelnoTecSelectorItemBinding;

import java.util.ArrayList;

public final class CutSelectorAdapter extends RecyclerView.Adapter {

    /**
     * Divides the RecyclerView's height in ColumnResizeListener, so it must stay above 0.
     */
    public int columns = 1;
    public int itemHeight;
    public ArrayList items;
    public CutItemHolder layoutListener;

    public interface CutItemHolder {
        void updateCutCountViews(int i);
    }

    @Override
    public final int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach registers a new ColumnResizeListener with the RecyclerView.
        recyclerView.addOnLayoutChangeListener(new ColumnResizeListener(this, recyclerView));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder<LargeSelnoTecSelectorItemBinding> holder =
                (BindingViewHolder<LargeSelnoTecSelectorItemBinding>) viewHolder;
        // Each item is unboxed to boolean, so the list must hold non-null Booleans.
        boolean selected = (boolean) items.get(position);
        holder.itemView.setSelected(selected);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Layout params are reassigned only when the height differs, which avoids a layout request
        // on every bind.
        if (layoutParams.height != itemHeight) {
            layoutParams.height = itemHeight;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<LargeSelnoTecSelectorItemBinding> holder =
                BindingViewHolder.create(parent, LargeSelnoTecSelectorItemBinding.class);
        // The click handler is attached once, when the holder is created, rather than on every
        // bind.
        holder.itemView.setOnClickListener(new CheckClickAction(this, holder, 4));
        return holder;
    }
}
