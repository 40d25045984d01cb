/*
 * Starts one printer connection attempt with a 10-second timeout, over LAN for id 0 and over
 * Bluetooth for any other id. The matching callback receives the controller, the printer, the
 * follow-up runnable and the progressCallback passed in, so the outcome is routed back through
 * them.
 */
package com.landarix.printer.connect.vm;

import connect.ConnectType;
import app.printer.job.PrintJob;
import app.scan.BleScanner;

public final class ConnectAttemptAction implements nj.s_2 {
    public final PrintJob printer;
    public final Runnable runnable;
    public final ConnectController viewModel;
    public final int id;

    public ConnectAttemptAction(ConnectController connectController, PrintJob printJob, Runnable runnable, int id) {
        this.id = id;
        this.viewModel = connectController;
        this.printer = printJob;
        this.runnable = runnable;
    }

    @Override
    public final void l(yj.a_2.a_3 progressCallback) {
        int id = this.id;
        Runnable runnable = this.runnable;
        PrintJob printJob = this.printer;
        ConnectController connectController = this.viewModel;
        switch (id) {
            case 0:
                // 10000L is the timeout in milliseconds handed to BleScanner.connect; both
                // branches use the same value.
                BleScanner.connect(printJob, ConnectType.LAN, 10000L, new WifiConnectCallback(connectController, printJob, runnable, progressCallback));
                return;
            default:
                BleScanner.connect(printJob, ConnectType.BT, 10000L, new BluetoothConnectCallback(connectController, printJob, runnable, progressCallback));
                return;
        }
    }
}
