/*
 * Lists bound printers for the device dialog, one row per PrinterBinding in the list passed in.
 * Each row shows the preview image, the custom or model name, the version text and a connected
 * marker. The printer whose version matches the app's current version is labeled as the current
 * device. Each row gets two click listeners that capture the bound position and report through the
 * adapter's listener.
 */
package app.ui.printer;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtil;
import app.loadmore.BindingViewHolder;
import app.printer.job.PrintJob;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.databinding.MyPrinterItemBinding;
import printer.info.PrinterUtils;
import recycler.base.ClickableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MyPrinterAdapter extends ClickableRecyclerAdapter {

    public final List<PrinterBinding> printers;
    public MyPrinterAdapterListener listener;

    /**
     * The list is kept as given, so changes made by its owner show only after the owner notifies
     * the adapter.
     */
    public MyPrinterAdapter(ArrayList printers) {
        this.printers = printers;
    }

    @Override
    public final int getItemCount() {
        return this.printers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);
        MyPrinterItemBinding binding = (MyPrinterItemBinding) viewHolder.binding;
        // 8 is View.GONE, so the divider is hidden on every row of this list.
        binding.divideView.setVisibility(8);

        PrinterBinding binding2 = this.printers.get(position);
        PrintJob printJob = binding2.printer;

        int resourceId = PrinterUtils.getPreviewDrawable(printJob.model);
        binding.ivPrinter.setImageResource(resourceId);

        String customName = binding2.customName;
        // A missing or empty custom name falls back to the model's display name.
        if (TextUtils.isEmpty(customName)) {
            customName = PrinterUtils.getDisplayModelName(printJob);
        }
        binding.tvName.setText(customName);

        MaterialTextView important = binding.tvCurrent;
        // 0 is View.VISIBLE; the label is shown or hidden again below, once the version has been
        // compared.
        important.setVisibility(0);

        TextView mac = binding.tvMac;
        String version = printJob.version;
        mac.setText(version);

        // The icon stays on every row, and only its activated state follows the connection.
        boolean connected = binding2.printer.isConnected();
        ImageView connectedIcon = binding.ivConnected;
        connectedIcon.setActivated(connected);

        // Example: when this row's version equals ToastUtil.getCurrentVersion(), the label reads
        // the Key_CurrentDevice string in parentheses; any other version hides the label with
        // GONE.
        if (version.equals(ToastUtil.getCurrentVersion())) {
            important.setVisibility(0);
            StringBuilder builder = new StringBuilder();
            builder.append("(")
                    .append(binding.root.getContext().getString(R.string.Key_CurrentDevice))
                    .append(")");
            important.setText(builder);
        } else {
            important.setVisibility(8);
        }

        // Both listeners capture the position at bind time, so a row has to be rebound whenever
        // rows move.
        PrinterItemClickListener onClickListener = new PrinterItemClickListener(this, position, 0);

        binding.layerConnect.setOnClickListener(onClickListener);

        PrinterDeleteClickListener deleteListener = new PrinterDeleteClickListener(this, position);
        binding.ivRightArrow.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates MyPrinterItemBinding; listeners are attached in bind, not here.
        return BindingViewHolder.create(parent, MyPrinterItemBinding.class);
    }

    /**
     * Declares no methods; the click listeners cast it to DeviceListCallback to reach the dialog.
     */
    public interface MyPrinterAdapterListener {

    }
}
