/*
 * Turns the outcome of a Wi-Fi connection attempt into a Boolean on the caller's emitter. It works
 * with any ConnectController. A failure reports false, and a success first calls onConnected with
 * WIFI, then reports true.
 */
package com.landarix.printer.connect.vm;

import app.connect.ConnectionType;
import listener.ConnectListener;
import app.printer.job.PrintJob;
import rxcore.ValueEmitter;
import rxsingle.EmitterSingle;

public final class WifiConnectCallback implements ConnectListener {
    public final Runnable onSuccess;
    public final ConnectController viewModel;
    public final PrintJob printer;
    public final ValueEmitter callback;

    public WifiConnectCallback(ConnectController viewModel, PrintJob printer, Runnable onSuccess, EmitterSingle.DefaultEmitter callback) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onSuccess = onSuccess;
        this.callback = callback;
    }

    /**
     * The failure code is ignored, so every failure looks the same to subscribers.
     */
    @Override
    public final void onConnectFailed(int i) {
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.FALSE);
    }

    @Override
    public final void onConnectSucceeded() {
        this.viewModel.onConnected(this.printer, ConnectionType.WIFI, this.onSuccess);
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.TRUE);
    }
}
