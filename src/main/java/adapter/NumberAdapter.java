/*
 * Shows numbers as text cells, using the same item layout as the letter list. Selection follows
 * the single inherited selectedIndex, and each row shows the number's name. The public numbers
 * list is read at bind time, so assigning it must be followed by a refresh.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.loadmore.BindingViewHolder;

import com.landarix.education.databinding.LetterNumberItemBinding;
import com.landarix.education.language.model.entity.Number;

import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class NumberAdapter extends SingleSelectAdapter {

    public List<Number> numbers;

    @Override
    public int getItemCount() {
        // While numbers is null the adapter is empty, which keeps onBindViewHolder from ever
        // calling get on a null list.
        return numbers == null ? 0 : numbers.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, LetterNumberItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Number number = numbers.get(position);
        LetterNumberItemBinding binding = (LetterNumberItemBinding) holder.binding;
        binding.letterNumText.setText(number.name);
        // The flag is written both ways on each bind so that a reused view drops any highlight
        // left from an earlier position.
        holder.itemView.setSelected(position == selectedIndex);
    }
}
