/*
 * Routes two dialog events back to the ConnectGuideDialog host. When a watched dialog is
 * dismissed, FirmwareManager is started with a context taken from the host. A retry from the
 * connect-failed dialog reconnects the host's currently selected printer.
 */
package app.guide2;

import android.content.Context;

import app.dialog2.ConnectFailedDialog;
import app.firmware.FirmwareManager;
import app.printer.job.PrintJob;
import ui.dialog2.BaseBindingDialog;

public final class LaunchGuideCallbacks implements BaseBindingDialog.DismissListener, ConnectFailedDialog.RetryListener {
    public final ConnectGuideDialog host;

    public LaunchGuideCallbacks(ConnectGuideDialog host) {
        this.host = host;
    }

    @Override
    public final void onDismissed(BaseBindingDialog dialog) {
        ConnectGuideDialog guideDialog = host;
        Context context = guideDialog.b0();
        FirmwareManager.start(context);
    }

    @Override
    public final void onRetry(PrintJob printer) {
        ConnectGuideDialog guideDialog = host;
        // Retry ignores the job passed in and reconnects to the printer currently selected in the
        // list.
        guideDialog.connectPrinter(guideDialog.Z());
    }
}
