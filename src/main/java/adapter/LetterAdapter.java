/*
 * Shows letters as text cells in the shared letter and number item layout. The row whose position
 * equals the inherited selectedIndex is drawn as selected. Rows are read straight from the public
 * letters list, so whoever assigns that list must also refresh the adapter.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.loadmore.BindingViewHolder;

import com.landarix.education.databinding.LetterNumberItemBinding;
import com.landarix.education.language.model.entity.Letter;

import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class LetterAdapter extends SingleSelectAdapter {

    public List<Letter> letters;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind runs and letters.get is never reached before a
        // list is assigned.
        return letters == null ? 0 : letters.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, LetterNumberItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Letter letter = letters.get(position);
        LetterNumberItemBinding binding = (LetterNumberItemBinding) holder.binding;
        binding.letterNumText.setText(letter.name);
        // The flag is set on every bind, true or false, because a recycled view still carries the
        // selected state of the row it showed before.
        holder.itemView.setSelected(position == selectedIndex);
    }
}
