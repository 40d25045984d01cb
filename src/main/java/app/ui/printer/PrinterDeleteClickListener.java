/*
 * Click handler for a bound printer row's arrow. It briefly disables the view, then looks up the
 * printer at the captured position in the device dialog's binding list. It then launches the
 * dialog's manage launcher with that printer's version.
 */
package app.ui.printer;

import android.view.View;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.yxslib.util.ViewUtil;
import app.dialog2.DeviceListCallback;
import app.dialog2.MyDeviceBottomDialog;

import java.util.ArrayList;

public final class PrinterDeleteClickListener implements View.OnClickListener {

    public final MyPrinterAdapter adapter;
    public final int position;

    public PrinterDeleteClickListener(MyPrinterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MyPrinterAdapter adapter = this.adapter;
        adapter.getClass();
        ViewUtil.disableClickBriefly(v);
        int pos = position;
        // Position -1 means there is no valid row, and the click is then ignored, as it is when no
        // listener is set.
        if (pos != -1) {
            MyPrinterAdapter.MyPrinterAdapterListener listener = adapter.listener;
            if (listener != null) {
                // The listener must be a DeviceListCallback. The printer is read from the dialog's
                // bindingList at the same index, not from the adapter's own list.
                MyDeviceBottomDialog dialog = ((DeviceListCallback) listener).dialog;
                dialog.manageLauncher.launch(((PrinterBinding) ((ArrayList) dialog.deviceViewModel.bindingList).get(pos)).printer.version);
            }
        }
    }
}
