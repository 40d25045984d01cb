/*
 * Turns the outcome of a remote connection attempt into a Boolean on the caller's emitter. A
 * failure reports false whatever its code. A success first passes the printer to
 * PrinterConnectViewModel2.onConnected with REMOTE, then reports true.
 */
package com.landarix.printer.connect.vm;

import app.connect.ConnectionType;
import listener.ConnectListener;
import app.printer.job.PrintJob;
import rxcore.ValueEmitter;
import rxsingle.EmitterSingle;

public final class RemoteConnectCallback implements ConnectListener {
    public final Runnable onSuccess;
    public final PrinterConnectViewModel2 viewModel;
    public final PrintJob printer;
    public final ValueEmitter callback;

    public RemoteConnectCallback(PrinterConnectViewModel2 viewModel, PrintJob printer, Runnable onSuccess, EmitterSingle.DefaultEmitter callback) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onSuccess = onSuccess;
        this.callback = callback;
    }

    /**
     * Unlike the Bluetooth listener, this one neither checks nor logs the failure code.
     */
    @Override
    public final void onConnectFailed(int i) {
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.FALSE);
    }

    @Override
    public final void onConnectSucceeded() {
        this.viewModel.onConnected(this.printer, ConnectionType.REMOTE, this.onSuccess);
        ((EmitterSingle.DefaultEmitter) this.callback).report(Boolean.TRUE);
    }
}
