package remote;

import app.connect.ConnectionType;
import app.printer.job.PrintJob;
import app.scan.BleScanner;

import callback.ConnectListener;

import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

import connect.ConnectType;

/**
 * Connects a printer through the remote relay when subscribed (10000 ms, as ConnectAttemptAction
 * does for the local network and Bluetooth) and emits whether it worked; a connection is recorded
 * (onConnected) before the result is emitted.
 */
public final class PrinterCallbackHolder implements nj.s_2<Boolean> {

    public final PrinterConnectViewModel2 viewModel;
    public final PrintJob printer;
    public final Runnable onSuccess;

    public PrinterCallbackHolder(PrinterConnectViewModel2 viewModel, PrintJob printer, Runnable onSuccess) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onSuccess = onSuccess;
    }

    @Override
    public void l(yj.a_2.a_3<Boolean> emitter) {
        BleScanner.connect(printer, ConnectType.REMOTE, 10000L, new ConnectListener() {
            @Override
            public void onSuccess() {
                viewModel.onConnected(printer, ConnectionType.REMOTE, onSuccess);
                emitter.onSuccess(Boolean.TRUE);
            }

            @Override
            public void onError(int reason) {
                emitter.onSuccess(Boolean.FALSE);
            }
        });
    }
}
