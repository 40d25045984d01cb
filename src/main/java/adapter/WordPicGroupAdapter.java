/*
 * Shows word picture groups as text cells by name. The row at the inherited selectedIndex is
 * marked as selected. Rows are read from the public groups list when they are bound.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.loadmore.BindingViewHolder;

import com.landarix.education.databinding.WordPicGroupItemBinding;
import com.landarix.education.language.model.entity.WordPicGroup;

import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class WordPicGroupAdapter extends SingleSelectAdapter {

    public List<WordPicGroup> groups;

    @Override
    public int getItemCount() {
        // A null groups list means zero rows, so binding never calls get on null.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, WordPicGroupItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        WordPicGroup group = groups.get(position);
        WordPicGroupItemBinding binding = (WordPicGroupItemBinding) holder.binding;
        binding.textView.setText(group.name);
        // Both selected and unselected states are written here, so a reused view never keeps the
        // highlight of its previous position.
        holder.itemView.setSelected(position == selectedIndex);
    }
}
