/*
 * Lists printers in two sections: an optional first row for the bound printer that is currently
 * connected, then one row per entry of the printers list. The connected row exists only while
 * findConnectedBinding finds a connected binding. The count, the view types and the position shift
 * are each derived from that same search, so they agree only while connection state does not
 * change between calls. removeConnectedPrinter drops the connected printer from the printers list
 * and refreshes every row.
 */
package app.ui.printer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.feed.CheckClickAction;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ClickDispatcher;
import app.printer.job.PrintJob;
import selvolia.list.ActionClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.databinding.MyPrinterItemBinding;
import com.landarix.printer.databinding.OtherPrinterItemBinding;
import printer.info.PrinterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PrinterListAdapter extends RecyclerView.Adapter {

    public final List<PrinterBinding> bindings;
    public final List<PrintJob> printers;
    public PrinterListListener listener;

    /**
     * Both lists are kept as given: bindings supplies the connected row, and printers the other
     * rows.
     */
    public PrinterListAdapter(ArrayList bindings, ArrayList printers) {
        this.bindings = bindings;
        this.printers = printers;
    }

    /**
     * Linear search that returns the first binding whose printer reports connected. It returns
     * null for a null or empty list, or when none is connected.
     */
    public PrinterBinding findConnectedBinding() {
        List<PrinterBinding> bindings = this.bindings;
        if (bindings != null && !bindings.isEmpty()) {
            Iterator<PrinterBinding> iterator = bindings.iterator();
            while (iterator.hasNext()) {
                PrinterBinding binding = iterator.next();
                if (binding.printer.isConnected()) {
                    return binding;
                }
            }
        }
        return null;
    }

    /**
     * Matches by version string and removes the first printers entry whose version equals the
     * connected printer's. Example: printers A(v1) and B(v2) with v2 connected leaves only A. With
     * no connected binding, an empty version or no match, nothing is removed.
     */
    public void removeConnectedPrinter() {
        PrinterBinding connectedBinding = this.findConnectedBinding();
        if (connectedBinding != null) {
            PrintJob printJob = connectedBinding.printer;
            if (printJob != null && !TextUtils.isEmpty(printJob.version)) {
                List<PrintJob> printers = this.printers;
                if (printers != null && !printers.isEmpty()) {
                    int index = -1;
                    int i = 0;
                    while (i < printers.size()) {
                        String version = connectedBinding.printer.version;
                        if (version.equals(printers.get(i).version)) {
                            index = i;
                            break;
                        }
                        ++i;
                    }
                    if (index != -1) {
                        printers.remove(i);
                    }
                }
            }
        }
        // The refresh runs whether or not anything was removed.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Example: 3 printers plus a connected binding give 4 rows; an empty bindings list, or one
        // with nothing connected, gives 3.
        int mainCount = this.bindings.isEmpty()
                ? this.printers.size() + 0
                : this.printers.size() + 0 + (this.findConnectedBinding() != null ? 1 : 0);
        return mainCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the connected-printer row and can only be position 0; every other position is
        // type 3.
        return this.findConnectedBinding() == null || position != 0 ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j1.a_2 itemBinding = ((BindingViewHolder) holder).binding;
        ImageView printerImage;
        if (itemBinding instanceof MyPrinterItemBinding) {
            MyPrinterItemBinding definiteBinding = (MyPrinterItemBinding) itemBinding;
            PrinterBinding connected = this.findConnectedBinding();
            if (connected != null) {
                // The row may have been created while a printer was connected. If none is
                // connected at bind time, the whole row is hidden instead.
                definiteBinding.root.setVisibility(0);
                PrintJob printJob = connected.printer;
                printerImage = definiteBinding.ivPrinter;
                int previewResId = PrinterUtils.getPreviewDrawable(printJob.model);
                printerImage.setImageResource(previewResId);
                // Only the R831 model shows the NFC label and its click area.
                boolean isR831 = "R831".equals(printJob.model);

                String name = connected.customName;
                if (TextUtils.isEmpty(name)) {
                    name = PrinterUtils.getDisplayModelName(printJob);
                }

                MaterialTextView current = definiteBinding.tvCurrent;
                definiteBinding.tvName.setText(name);
                current.setVisibility(0);

                // The label reads the Key_CurrentDevice string in parentheses and is always shown
                // on this row.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("(")
                        .append(((MyPrinterItemBinding) definiteBinding).root.getContext().getString(R.string.Key_CurrentDevice))
                        .append(")");
                current.setText(stringBuilder);

                View l = definiteBinding.vNfcClick;
                View nfc = definiteBinding.tvNfc;
                if (isR831) {
                    nfc.setVisibility(0);
                    l.setVisibility(0);
                } else {
                    nfc.setVisibility(8);
                    l.setVisibility(8);
                }

                nfc.setVisibility(isR831 ? View.VISIBLE : View.GONE);

                definiteBinding.tvMac.setText(printJob.version);
                boolean isConnected = connected.printer.isConnected();

                ImageView connectedIc = definiteBinding.ivConnected;
                // The icon is shown and activated when connected, and hidden with GONE otherwise.
                if (isConnected) {
                    connectedIc.setVisibility(View.VISIBLE);
                    connectedIc.setActivated(true);
                } else {
                    connectedIc.setVisibility(View.GONE);
                }
            } else {
                definiteBinding.root.setVisibility(View.GONE);
            }
        } else if (itemBinding instanceof OtherPrinterItemBinding) {
            OtherPrinterItemBinding definiteBinding = (OtherPrinterItemBinding) itemBinding;
            // With a connected row at the top, adapter positions run one ahead of the printers
            // list, so position 1 binds printers[0].
            if (position != -1 && this.findConnectedBinding() != null) {
                --position;
            }
            // An out-of-range position leaves the row as it was last bound.
            if (position != -1 && position < this.printers.size()) {
                PrintJob printJob = this.printers.get(position);

                printerImage = definiteBinding.ivPrinter;

                int previewResId = PrinterUtils.getPreviewDrawable(printJob.model);
                printerImage.setImageResource(previewResId);
                // Rows for other printers always show the model's display name, never a custom
                // name.
                String displayModelName = PrinterUtils.getDisplayModelName(printJob);

                definiteBinding.tvName.setText(displayModelName);
                boolean isR831 = "R831".equals(printJob.model);

                View l = definiteBinding.vNfcClick;
                View nfc = definiteBinding.tvNfc;
                if (isR831) {
                    nfc.setVisibility(0);
                    l.setVisibility(0);
                } else {
                    nfc.setVisibility(8);
                    l.setVisibility(8);
                }
                definiteBinding.tvMac.setText(printJob.version);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // Listeners are attached once per holder, when it is created, and receive the holder
        // itself rather than a position fixed at bind time.
        if (viewType != 1) {
            holder = BindingViewHolder.create(parent, OtherPrinterItemBinding.class);
            ((OtherPrinterItemBinding) holder.binding).root.setOnClickListener(new ActionClickListener(this, holder, 9));
        } else {
            holder = BindingViewHolder.create(parent, MyPrinterItemBinding.class);
            MyPrinterItemBinding binding = (MyPrinterItemBinding) holder.binding;

            ClickDispatcher clickDispatcher = new ClickDispatcher(this, holder, 11);
            binding.layerConnect.setOnClickListener(clickDispatcher);

            BlockClickListener blockClickListener = new BlockClickListener(this, holder, 10);
            binding.ivRightArrow.setOnClickListener(blockClickListener);
            CheckClickAction clickListener2 = new CheckClickAction(this, holder, 8);
            binding.vNfcClick.setOnClickListener(clickListener2);
        }

        return holder;
    }

    public interface PrinterListListener {
        void onItemClick(int position, View view);
    }
}
