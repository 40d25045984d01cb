/*
 * Single-selection adapter listing model names, one per row. The base SingleSelectAdapter binds
 * first and tracks selectedIndex, and this class then sets the row text, a divider below every row
 * but the last, and the selected state. Only one model id gets a localized display name; every
 * other name is shown as stored.
 */
package setting.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.eprinter.R;
import com.landarix.setting.databinding.SelectModelItemBinding;
import recycler.base.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ModelAdapter2 extends SingleSelectAdapter {
    public final List<String> models;

    public ModelAdapter2(ArrayList<String> models) {
        // The list is kept by reference, not copied, so changes to it show up at the next bind.
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BindingViewHolder<?>) holder, position);

        BindingViewHolder<SelectModelItemBinding> viewHolder = (BindingViewHolder<SelectModelItemBinding>) holder;
        String model = models.get(position);
        // The raw id M02SH is shown as a localized string, and every other entry is shown as is.
        // Entries must not be null, because equals is called on each one.
        if (model.equals("M02SH")) {
            model = holder.itemView.getContext().getString(R.string.display_model_m02sh);
        }
        SelectModelItemBinding binding = viewHolder.binding;
        binding.tvModel.setText(model);
        // For example, with 4 models only row 3 hides the divider.
        binding.vDivider.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        binding.getRoot().setSelected(position == selectedIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, SelectModelItemBinding.class);
    }
}
