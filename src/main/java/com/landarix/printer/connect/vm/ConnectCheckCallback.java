/*
 * Chains connection fallbacks on Boolean results. With id 0 a success finishes the attempt, and a
 * failure tries remote when remote is enabled, otherwise Bluetooth. With any other id, used for
 * the remote step's handler, a failure goes straight to Bluetooth. Every success clears the
 * controller's connecting flag before onResult(true).
 */
package com.landarix.printer.connect.vm;

import androidx.activity.ComponentActivity;

import app.preview.ResultCallback;
import app.printer.job.PrintJob;
import ui.ToastUtil;

public final class ConnectCheckCallback implements ResultCallback {
    public final ComponentActivity activity;
    public final ConnectController.ConnectCallback callback;
    public final PrintJob printer;
    public final ConnectController viewModel;
    public final int id;

    public ConnectCheckCallback(ConnectController connectController, ConnectController.ConnectCallback connectCallback, ComponentActivity componentActivity, PrintJob printJob, int id) {
        this.id = id;
        this.viewModel = connectController;
        this.callback = connectCallback;
        this.activity = componentActivity;
        this.printer = printJob;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        ConnectController.ConnectCallback connectCallback = this.callback;
        ConnectController connectController = this.viewModel;
        switch (id) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Example: id 0 receives false while remote is enabled; connectRemote gets a new
                // handler with id 1, and if that one also receives false it calls
                // connectBluetooth, whose BooleanResultCallback reports the final result.
                if (bool.booleanValue()) {
                    connectController.connecting = false;
                    connectCallback.onResult(true);
                    return;
                } else if (!ToastUtil.isRemoteEnabled()) {
                    // Without remote, the Bluetooth result goes through BooleanResultCallback,
                    // which clears connecting and reports whatever Bluetooth returns.
                    BooleanResultCallback booleanResultCallback = new BooleanResultCallback(connectController, connectCallback, 1);
                    connectController.connectBluetooth(this.activity, this.printer, booleanResultCallback, new CallbackRunnable2(connectCallback, 2));
                    return;
                } else {
                    // Remote first, falling back to Bluetooth on failure
                    ConnectCheckCallback connectCheckCallback = new ConnectCheckCallback(connectController, connectCallback, this.activity, this.printer, 1);
                    connectController.connectRemote(this.activity, this.printer, connectCheckCallback, new CallbackRunnable(connectCallback, 2));
                    return;
                }
            default:
                // Here the remote step already failed, so Bluetooth is the last transport tried,
                // and its outcome, true or false, is reported as is.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    connectController.connecting = false;
                    connectCallback.onResult(true);
                    return;
                } else {
                    BooleanResultCallback resultForwarder = new BooleanResultCallback(connectController, connectCallback, 7);
                    connectController.connectBluetooth(this.activity, this.printer, resultForwarder, new CallbackRunnable(connectCallback, 4));
                    return;
                }
        }
    }
}
