/*
 * Shows the selectable power-off times as a single-choice list. Each row's text comes from the
 * item's strRid, a check icon marks the row at selectedIndex, and the divider is hidden under the
 * last row.
 */
package app.ui.printer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.printer.connect.model.entity.PowerOffTime;
import com.landarix.printer.databinding.AutoOffTimeItemBinding;
import recycler.base.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PowerOffTimeAdapter extends SingleSelectAdapter {

    public final List<PowerOffTime> items;

    public PowerOffTimeAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);
        AutoOffTimeItemBinding binding = (AutoOffTimeItemBinding) viewHolder.binding;
        binding.timeText.setText(this.items.get(position).strRid);
        // 4 is View.INVISIBLE, so unselected rows keep the icon's space and the texts stay
        // aligned.
        binding.selectedIcon.setVisibility(position == this.selectedIndex ? 0 : 4);
        // Example: with 4 items only position 3 hides its divider, leaving no line under the end
        // of the list.
        binding.divider.setVisibility(position == this.getItemCount() - 1 ? 4 : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, AutoOffTimeItemBinding.class);
    }
}
