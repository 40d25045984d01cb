package app.callback;

import android.view.View;

import app.ui.printer.PrinterListAdapter;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

/**
 * Rows of the printer list: the connected printer's row opens device management for it, another
 * printer's row connects that printer.
 */
public final class PrinterBindingCallback implements PrinterListAdapter.PrinterListListener {

    public final SelectPrinterActivity activity;

    public PrinterBindingCallback(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        PrinterListAdapter adapter = activity.printerAdapter;
        boolean connectedRow = adapter.findConnectedBinding() != null;
        if (connectedRow && position == 0) {
            activity.deviceManageLauncher.a(adapter.findConnectedBinding().printer.version);
        } else if (position < adapter.printers.size() + (connectedRow ? 1 : 0)) {
            // Another printer's row: connect the printer it shows (after the connected row).
            activity.checkAndConnect(adapter.printers.get(connectedRow ? position - 1 : position));
        }
    }
}
