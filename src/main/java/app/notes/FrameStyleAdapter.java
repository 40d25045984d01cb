/*
 * Lists TableElement frame styles with single selection. Each row draws its style in
 * frameStyleView and is marked selected when its position equals the selectedIndex kept by
 * SingleSelectAdapter.
 */
package app.notes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.note.databinding.FrameStyleItemBinding;
import com.landarix.note.model.entity.element.TableElement;

import java.util.ArrayList;
import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class FrameStyleAdapter extends SingleSelectAdapter {
    /**
     * The caller's list is stored by reference. Later changes show only once the caller notifies
     * the adapter.
     */
    public final List<TableElement.FrameStyle> items;

    public FrameStyleAdapter(ArrayList frameStyles) {
        items = frameStyles;
    }

    @Override
    public final int getItemCount() {
        List<TableElement.FrameStyle> items = this.items;
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindingViewHolder<FrameStyleItemBinding> viewHolder = (BindingViewHolder<FrameStyleItemBinding>) holder;
        super.onBindViewHolder(viewHolder, position);

        viewHolder.binding.frameStyleView.setFrameStyle(items.get(position));
        // Selection is set on every bind because views are recycled. A reused row would otherwise
        // keep the selected state of the item it showed before.
        viewHolder.itemView.setSelected(position == this.selectedIndex);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, FrameStyleItemBinding.class);
    }
}
