package printer.guide;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.printer.job.PrintJob;

import com.landarix.printer.databinding.GuidePrinterItemBinding;

import java.util.ArrayList;
import java.util.List;

import printer.info.PrinterUtils;

import recycler.base.SingleSelectAdapter;

/**
 * Shows PrintJob entries as a selectable printer list through GuidePrinterItemBinding. Each row
 * shows a preview picture from the model, the display model name and the version text. The row at
 * selectedIndex is marked by the selected state of selectIcon rather than by showing or hiding it,
 * and a null list yields zero rows.
 */
public final class GuidePrinterAdapter extends SingleSelectAdapter {

    public final List<PrintJob> items;

    public GuidePrinterAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, GuidePrinterItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Base binding from SingleSelectAdapter runs before the row's fields are filled.
        super.onBindViewHolder(holder, position);
        PrintJob job = items.get(position);
        int imgId = PrinterUtils.getPreviewDrawable(job.model);
        GuidePrinterItemBinding binding = (GuidePrinterItemBinding) holder.binding;
        binding.printerIcon.setImageResource(imgId);
        binding.nameText.setText(PrinterUtils.getDisplayModelName(job));
        binding.macText.setText(job.version);
        // The selected flag is set on every bind, true or false, so a recycled view never carries
        // another row's mark.
        binding.selectIcon.setSelected(position == selectedIndex);
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
