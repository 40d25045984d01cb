/*
 * Receives the printer's online state and an error, copies a reported network name and IP address
 * onto the dual-mode printer when both are present, and then saves the binding through the connect
 * controller, passing the runnable along.
 */
package com.landarix.printer.connect.vm;

import android.text.TextUtils;

import com.landarix.printer.connect.model.entity.OnlineState;

import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

public final class OnlineStateHandler implements qj.b_2 {
    public final ConnectionType connectWay;
    public final DualModePrinter ipPrinter;
    public final PrintJob printer;
    public final Runnable runnable;
    public final ConnectController viewModel;

    public OnlineStateHandler(ConnectController connectController, DualModePrinter dualModePrinter, PrintJob printJob, ConnectionType connectionType, Runnable runnable) {
        this.viewModel = connectController;
        this.ipPrinter = dualModePrinter;
        this.printer = printJob;
        this.connectWay = connectionType;
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        OnlineState onlineState = (OnlineState) obj;
        Throwable error = (Throwable) obj2;
        ConnectController connectController = this.viewModel;
        // If onlineState is null the copy is skipped; the error argument is never read.
        if (onlineState != null) {
            String wifiName = onlineState.wifiName;
            String ipAddress = onlineState.ipAddress;
            // All three checks must pass: state 1 with an empty wifiName or ipAddress leaves the
            // printer's old ssid and ipAddress in place.
            if (onlineState.state == 1 && !TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(ipAddress)) {
                DualModePrinter dualModePrinter = this.ipPrinter;
                dualModePrinter.ssid = wifiName;
                dualModePrinter.ipAddress = ipAddress;
            }
        }
        // Runs on every call, so the binding is saved whether or not the address was updated.
        connectController.saveBinding(this.printer, this.connectWay, this.runnable);
    }
}
