package com.landarix.printer.connect.vm;

import app.connect.ConnectionType;
import app.printer.job.PrintJob;

import callback.ConnectListener;

import connect.ConnectType;

/**
 * Connects a printer when subscribed and emits whether it worked; mode 1 is Bluetooth, 0 the
 * local network. A successful connection is recorded (onConnected) before the result is emitted.
 */
public final class ConnectTaskSource implements nj.s_2<Boolean> {

    /** How long one connection attempt may take, in milliseconds. */
    public static final long TIMEOUT_MS = 10000L;

    public final PrinterConnectViewModel2 viewModel;
    public final PrintJob printer;
    public final Runnable onSuccess;
    public final int mode;

    public ConnectTaskSource(PrinterConnectViewModel2 viewModel, PrintJob printer, Runnable onSuccess, int mode) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.onSuccess = onSuccess;
        this.mode = mode;
    }

    @Override
    public void l(yj.a_2.a_3<Boolean> emitter) {
        connect(viewModel, printer, onSuccess, mode == 1 ? ConnectType.BT : ConnectType.LAN,
                mode == 1 ? ConnectionType.BLUETOOTH : ConnectionType.WIFI, emitter);
    }

    public static void connect(PrinterConnectViewModel2 viewModel, PrintJob printer, Runnable onSuccess,
                        ConnectType type, ConnectionType way, yj.a_2.a_3<Boolean> emitter) {
        printer.connect(type, TIMEOUT_MS, new ConnectListener() {
            @Override
            public void onSuccess() {
                viewModel.onConnected(printer, way, onSuccess);
                emitter.onSuccess(Boolean.TRUE);
            }

            @Override
            public void onError(int reason) {
                emitter.onSuccess(Boolean.FALSE);
            }
        });
    }
}
