package app.firmware;

import android.content.Context;

import app.callback3.ActionConsumer;
import app.lifecycle.binding.LifecycleTransformer;
import app.network.ApiClient;
import app.network.ApiTransforms;
import app.printer.job.BasePrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.selvolia.text.SuccessConsumer;
import app.ui.listeners.ResultDispatcher;

import com.landarix.eprinter.App;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;

import firmware.api.FirmwareApi;

import yj.k_2;

/**
 * The connected printer's firmware: asking the server whether newer firmware is offered (the
 * answer goes to the same handler as the check made when a printer connects), and the upgrade in
 * progress, which can be cancelled.
 */
public final class FirmwareManager {

    public static final Session session = new Session();

    private FirmwareManager() {
    }

    /** Checks for newer firmware of the printer connected now; remote printers are not upgraded. */
    public static void start(Context context) {
        PrintJob device = BleScanner.connectedDevice;
        if (device == null || !device.isConnected()
                || (device instanceof DualModePrinter && ((DualModePrinter) device).isRemote())) {
            return;
        }
        ResultDispatcher resultDispatcher = new ResultDispatcher(App.activityTracker, 16);
        yj.d_2 source = ApiTransforms.toObservable(ApiClient.getService(FirmwareApi.class)
                .checkFirmware(device.model, device.state.label, device.state.code));
        nj.p_2 single = new k_2<>(source, new ActionConsumer(27)).c(new LifecycleTransformer<>());
        single.a(new uj.f_2<>(new ResultCallbackAdapter(4, resultDispatcher), new SuccessConsumer(29, resultDispatcher)));
    }

    /** The firmware upgrade the printer is receiving. */
    public static final class Session {

        /** Stops waiting for the printer: the upgrade is reported as failed. */
        public void cancel() {
            PrintJob device = BleScanner.connectedDevice;
            if (device instanceof BasePrinter) {
                BasePrinter printer = (BasePrinter) device;
                PrintJob.UpgradeListener listener = printer.upgradeListener;
                printer.upgradeListener = null;
                if (listener != null) {
                    listener.onUpgradeResult(false);
                }
            }
        }
    }
}
