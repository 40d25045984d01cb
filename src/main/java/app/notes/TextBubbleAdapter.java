/*
 * Lists text bubble styles with single selection. Each row shows the bubble's drawable resource
 * and is marked selected when its position equals the selectedIndex kept by SingleSelectAdapter.
 */
package app.notes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.note.databinding.NoteTextBubbleItemBinding;
import com.landarix.note.model.entity.TextBubble;

import java.util.ArrayList;
import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class TextBubbleAdapter extends SingleSelectAdapter {
    public final List<TextBubble> bubbles;

    public TextBubbleAdapter(ArrayList arrayList) {
        // Stored by reference; the caller must notify the adapter after changing the list.
        this.bubbles = arrayList;
    }

    @Override
    public final int getItemCount() {
        List<TextBubble> list = this.bubbles;
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<NoteTextBubbleItemBinding> vh = (BindingViewHolder<NoteTextBubbleItemBinding>) holder;
        super.onBindViewHolder(vh, position);
        vh.binding.imageView.setImageResource(bubbles.get(position).drawableRid);
        // Selection is set on every bind so a recycled row does not keep a stale highlight.
        vh.itemView.setSelected(position == this.selectedIndex);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, NoteTextBubbleItemBinding.class);
    }
}
