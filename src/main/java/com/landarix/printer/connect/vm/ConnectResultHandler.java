/*
 * Ends a connect attempt by clearing the controller's connecting flag and reporting the Boolean
 * result. When the result is false and the connect way was WIFI or REMOTE on a dual-mode printer,
 * it then starts a 10-second Bluetooth connection to that printer.
 */
package com.landarix.printer.connect.vm;

import callback.Consumer2;
import connect.ConnectType;
import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

public final class ConnectResultHandler implements Consumer2 {
    public final ConnectController.ConnectCallback callback;
    public final ConnectionType connectWay;
    public final PrintJob printer;
    public final ConnectController viewModel;

    public ConnectResultHandler(ConnectController connectController, ConnectController.ConnectCallback connectCallback, ConnectionType connectionType, PrintJob printJob) {
        this.viewModel = connectController;
        this.callback = connectCallback;
        this.connectWay = connectionType;
        this.printer = printJob;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        this.viewModel.connecting = false;
        this.callback.onResult(bool.booleanValue());
        if (bool.booleanValue()) {
            return;
        }
        // A failed network connection falls back to Bluetooth
        ConnectionType connectionType = ConnectionType.WIFI;
        ConnectionType connectionType2 = this.connectWay;
        // The fallback runs after onResult(false) has already been delivered, so its outcome never
        // reaches this callback; it goes to a ConnectionCheckCallback created with a null second
        // argument.
        if (connectionType2 == connectionType || connectionType2 == ConnectionType.REMOTE) {
            PrintJob printJob = this.printer;
            if (printJob instanceof DualModePrinter) {
                DualModePrinter dualModePrinter = (DualModePrinter) printJob;
                dualModePrinter.connect(ConnectType.BT, 10000L, new ConnectionCheckCallback(dualModePrinter, null));
            }
        }
    }
}
