/*
 * Runnable that reports the outcome of a printer connection to the front screen. Each
 * PrintStateListener gets onConnected, and when none returns true a success or failure message is
 * shown. After a successful connection that is not a remote DualModePrinter, it queries
 * FirmwareApi.checkFirmware with the model, label and code of BleScanner.connectedDevice. The
 * result goes to a ResultDispatcher. After a failure it closes the printer warning dialog instead.
 */
package app.printer.event;

import android.widget.TextView;

import androidx.activity.o_2;

import app.callback3.ActionConsumer;
import app.selvolia.text.SuccessConsumer;
import app.lifecycle.binding.LifecycleTransformer;
import app.network.ApiClient;
import app.network.ApiTransforms;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.ui.listeners.ResultDispatcher;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;
import com.landarix.printer.event.manage.PrinterWarningManager;

import firmware.api.FirmwareApi;

import java.util.ArrayList;

import ui.dialog2.BaseBindingDialog;
import util.ToastUtil;
import yj.k_2;

public final class ConnectResultTask implements Runnable {
    public final boolean result;
    public final PrintJob connection;
    public final ActivityTracker tracker;

    public ConnectResultTask(ActivityTracker activityTracker, boolean result, PrintJob printJob) {
        this.tracker = activityTracker;
        this.result = result;
        this.connection = printJob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityTracker activityTracker = this.tracker;
        if (activityTracker.currentActivity == null) {
            return;
        }
        ArrayList listeners = activityTracker.collectListeners();
        boolean handled = false;
        for (int index = 0; index < listeners.size(); index++) {
            // The non-short-circuit |= calls every listener even after one has already returned
            // true.
            handled |= ((PrintStateListener) listeners.get(index)).onConnected(this.result);
        }
        if (!handled) {
            if (this.result) {
                // On success the toast_result view gets the connected text and is set activated;
                // failure uses the plain ToastUtil toast.
                TextView textView = (TextView) o_2.T0(R.layout.toast_result, 17, 0);
                textView.setText(R.string.Key_ConnectedSuccessful);
                textView.setActivated(true);
            } else {
                ToastUtil.showToast(R.string.Key_Off);
            }
        }
        if (this.result) {
            PrintJob printJob = this.connection;
            // A remote DualModePrinter skips the firmware check.
            if (printJob instanceof DualModePrinter && ((DualModePrinter) printJob).isRemote()) {
                return;
            }
            // Ask the server about the firmware of the connected printer
            ResultDispatcher resultDispatcher = new ResultDispatcher(activityTracker, 16);
            // Device details come from BleScanner.connectedDevice, not from the connection passed
            // to this task.
            PrintJob device = BleScanner.connectedDevice;
            String name = device.name;
            PrintJob.JobState state = device.state;
            String label = state.label;
            String code = state.code;
            yj.d_2 source = ApiTransforms.toObservable(ApiClient.getService(FirmwareApi.class).checkFirmware(device.model, label, code));
            ActionConsumer mapper = new ActionConsumer(27);
            nj.p_2 single = new k_2<>(source, mapper).c(new LifecycleTransformer<>());
            ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(4, resultDispatcher);
            SuccessConsumer successConsumer = new SuccessConsumer(29, resultDispatcher);
            // Subscribing starts the request, with both callback adapters wrapping the same
            // resultDispatcher.
            single.a(new uj.f_2<>(resultCallback, successConsumer));
            return;
        }
        // On failure an open warning dialog is dismissed and visibility refreshed.
        // dismissWarning(0) runs after that, even when no dialog was open.
        BaseBindingDialog baseBindingDialog = PrinterWarningManager.warningDialog;
        if (baseBindingDialog != null) {
            baseBindingDialog.dismissSafely();
            PrinterWarningManager.refreshVisibility();
        }
        PrinterWarningManager.dismissWarning(0);
    }
}
