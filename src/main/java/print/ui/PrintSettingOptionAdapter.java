/*
 * Shows a fixed list of print-setting options as single-select rows, each displaying the option's
 * name and marked selected when its position equals the inherited selectedIndex.
 */
package print.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import recycler.base.SingleSelectAdapter;

import com.landarix.printer.databinding.PrintSettingOptionItemBinding;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;

import java.util.List;

public final class PrintSettingOptionAdapter extends SingleSelectAdapter {

    @NonNull
    public final List<PrintSettingOptionEntity<?>> options;

    /**
     * Keeps the caller's list reference without copying, so later changes to that list appear in
     * the rows only after the adapter is notified.
     */
    public PrintSettingOptionAdapter(@NonNull List<PrintSettingOptionEntity<?>> options) {
        this.options = options;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PrintSettingOptionItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder _holder = (BindingViewHolder) holder;
        super.onBindViewHolder(_holder, position);
        PrintSettingOptionItemBinding binding = (PrintSettingOptionItemBinding) _holder.binding;
        binding.valueText.setText(options.get(position).optionName);
        // Selection is recomputed on every bind, so moving selectedIndex needs the old and new
        // rows rebound.
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        // The list is non-null, so no null check is needed here, unlike the other adapters.
        return options.size();
    }
}
