/*
 * Listens for the outcome of a Bluetooth connection attempt and turns it into a Boolean on the
 * emitter of the caller's single. On failure it logs an analytics event with the printer's model
 * label and a reason. On success it first lets the controller record the connection, then reports
 * true.
 */
package com.landarix.printer.connect.vm;

import analytics.Analytics;
import app.connect.ConnectionType;
import listener.ConnectListener;
import app.printer.job.PrintJob;
import printer.info.PrinterUtils;
import rxcore.ValueEmitter;
import rxsingle.EmitterSingle;

import java.util.HashMap;

public final class BluetoothConnectCallback implements ConnectListener {
    public final Runnable onSuccess;
    public final ConnectController viewModel;
    public final PrintJob printer;
    public final ValueEmitter callback;

    public BluetoothConnectCallback(ConnectController viewModel, PrintJob printer, Runnable onSuccess, EmitterSingle.DefaultEmitter callback) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onSuccess = onSuccess;
        this.callback = callback;
    }

    @Override
    public final void onConnectFailed(int i) {
        PrintJob printer = this.printer;
        HashMap<String, String> extras = new HashMap<>();
        extras.put("Machine", PrinterUtils.getModelLabelWithPaper(printer));
        // Code 3 is logged as timeout, code 4 as datamissing, and any other code as others; for
        // example, code 7 gives Authority=others.
        if (i != 3) {
            if (i != 4) {
                extras.put("Authority", "others");
            } else {
                extras.put("Authority", "datamissing");
            }
        } else {
            extras.put("Authority", "timeout");
        }
        Analytics.trackEvent("ac_BT_connectfailed", extras);
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.FALSE);
    }

    @Override
    public final void onConnectSucceeded() {
        // onConnected is called before true is reported, so its saving and uploading have started
        // by the time subscribers see success.
        this.viewModel.onConnected(this.printer, ConnectionType.BLUETOOTH, this.onSuccess);
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.TRUE);
    }
}
