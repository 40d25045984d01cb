package app.dispatch2;

import androidx.lifecycle.s_2;

import app.dialog2.MyDeviceBottomDialog;
import app.printer.event.ActivityTracker;
import app.printer.event.PrintWarningTask;
import app.printer.job.BasePrinter;
import app.scan.BleScanner;

/**
 * Callbacks of screens and printers, told apart by kind:
 * <ul>
 * <li>2 (accept): loaded material groups are published to the view model's live data.</li>
 * <li>15 (activity result of the device sheet's "manage" screen): the saved printers may have
 * changed there, so the sheet loads them again.</li>
 * <li>27 (print result of a printer): the warning or result of the job goes to the screen in
 * front, on the main thread.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiCallbackListener implements qj.d_2, androidx.activity.result.ActivityResultCallback,
        BasePrinter.PrintCallback {
    public final Object target;
    public final int kind;

    public MultiCallbackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
                ((s_2) target).j(value);
                return;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 15 && target instanceof MyDeviceBottomDialog) {
            ((MyDeviceBottomDialog) target).loadDevices();
            return;
        }
        throw new IllegalStateException("no result callback of kind " + kind);
    }

    @Override
    public final void onResult(boolean warning, boolean show) {
        ActivityTracker tracker = (ActivityTracker) BleScanner.connectionView;
        if (tracker != null) {
            tracker.handler.post(new PrintWarningTask(tracker, warning, show, 0));
        }
    }
}
