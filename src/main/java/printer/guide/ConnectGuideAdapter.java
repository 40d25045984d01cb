/*
 * Lists PrintJob entries as selectable printer rows built from ConnectGuidePrinterItemBinding
 * through BindingViewHolder. Each row shows a preview picture chosen from the job's model, the
 * display model name, and the version string in tvMac. A tick is shown only on the row whose
 * position equals selectedIndex, which SingleSelectAdapter keeps.
 */
package printer.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.printer.job.PrintJob;

import com.landarix.printer.databinding.ConnectGuidePrinterItemBinding;

import java.util.ArrayList;
import java.util.List;

import printer.info.PrinterUtils;

import recycler.base.SingleSelectAdapter;

public final class ConnectGuideAdapter extends SingleSelectAdapter {

    public final List<PrintJob> items;

    public ConnectGuideAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // The base single-select binding runs before the row's own fields are filled.
        super.onBindViewHolder(holder, position);
        PrintJob printer = items.get(position);
        int imgId = PrinterUtils.getPreviewDrawable(printer.model);
        ConnectGuidePrinterItemBinding binding = (ConnectGuidePrinterItemBinding) holder.binding;
        binding.ivPrinter.setImageResource(imgId);
        binding.tvName.setText(PrinterUtils.getDisplayModelName(printer));
        binding.tvMac.setText(printer.version);
        // Recycled rows get visibility set both ways, so a tick left from an earlier row is hidden
        // again.
        binding.ivSelect.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, ConnectGuidePrinterItemBinding.class);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
