package app.callback;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

/**
 * Starts the printer search again: kind 0 once the location permission is granted, kind 1 from
 * the refresh button of the "printer not found" page.
 */
public final class SelectPrinterTask implements Runnable {

    public final SelectPrinterActivity activity;
    public final int kind;

    public SelectPrinterTask(SelectPrinterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.searchPrinters();
    }
}
