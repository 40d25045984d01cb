package app.callback;

import android.view.View;

import app.ui.printer.PrinterListAdapter;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

/**
 * The saved-printer row's detail arrow: opens device management for that printer.
 */
public final class PrinterBindingCallback implements PrinterListAdapter.PrinterListListener {

    public final SelectPrinterActivity activity;

    public PrinterBindingCallback(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        PrinterListAdapter adapter = activity.printerAdapter;
        if (adapter.findConnectedBinding() != null && position == 0) {
            activity.deviceManageLauncher.a(adapter.findConnectedBinding().printer.version);
        }
    }
}
