package app.callback;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

/**
 * Deferred steps of the printer search screen, by kind: 0 the saved printers were loaded, 1 the
 * location permission was granted after the scan button (the camera is asked next), 2 the
 * connection state changed.
 */
public final class SelectPrinterStartTask implements Runnable {

    public final SelectPrinterActivity activity;
    public final int kind;

    public SelectPrinterStartTask(SelectPrinterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.printerAdapter.removeConnectedPrinter();
                if (!activity.viewModel.bindings.isEmpty()) {
                    activity.statusLayoutManager.restoreOriginal();
                }
                return;
            case 1:
                activity.permissionHelper.request(new SelectPrinterCallbacks(activity));
                return;
            default:
                activity.printerAdapter.removeConnectedPrinter();
        }
    }
}
