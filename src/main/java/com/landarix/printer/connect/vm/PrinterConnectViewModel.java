package com.landarix.printer.connect.vm;

import app.scan.BleScanner;
import base.BaseViewModel;
import connect.ConnectType;

import app.action2.ResultDispatcher;
import app.callback3.DeferredLayoutRunnable;
import rxcore.CallbackSource;
import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;

/**
 * Connection state shared by the connect screens; the four state fields all start at NORMAL.
 */
public final class PrinterConnectViewModel extends BaseViewModel {
    public ConnectController connectController;
    public final androidx.lifecycle.s_2<ConnectState> connectState;
    public ConnectionType connectWay;
    public boolean connecting;
    public final androidx.lifecycle.s_2<ConnectState> printState;
    public DualModePrinter printer;
    public String filterName = null;
    public String lastPrinterName = null;
    public String lastPrinterId = null;
    /** The set-up started for a new printer: it ends on the completion page. */
    public boolean isComplete;
    public final androidx.lifecycle.s_2<ConnectState> bindState;
    public final androidx.lifecycle.s_2<ConnectState> uploadState;

    /**
     * Progress of one operation: idle, running, then success or failure.
     */
    public enum ConnectState {
        NORMAL,
        EXECUTING,
        SUCCESS,
        FAILED
    }

    public PrinterConnectViewModel(androidx.lifecycle.a0_2 handle) {
        super(handle);
        ConnectState connectState = ConnectState.NORMAL;
        this.connectState = new androidx.lifecycle.s_2<>(connectState);
        this.printState = new androidx.lifecycle.s_2<>(connectState);
        this.bindState = new androidx.lifecycle.s_2<>(connectState);
        this.uploadState = new androidx.lifecycle.s_2<>(connectState);
    }

    /**
     * Puts the printer on the network, each step's state in its live value: ResultDispatcher
     * connects it over Bluetooth (ConnectCallback), the network name (lastPrinterId) and password
     * (lastPrinterName) are sent to it (ActionConsumer 0, ConnectListener), and once it reports its
     * address there, onAddress reaches it over the network and the connect controller stores it.
     * The callback hears whether the printer is on the network.
     */
    public final void configure(String ssid, String password, ConnectController.ConnectCallback callback) {
        lastPrinterId = ssid;
        lastPrinterName = password;
        printState.j(ConnectState.NORMAL);
        bindState.j(ConnectState.NORMAL);
        uploadState.j(ConnectState.NORMAL);
        printer.ipAddress = null;
        new CallbackSource<Boolean>(new ResultDispatcher(this, callback, 8))
                .a(new uj.f_2<Boolean>(callback::onResult, error -> callback.onResult(false)));
    }

    /** The printer reported its address on the network, or none in time: reach it there (LAN, else remote). */
    public final void onAddress(boolean found, ConnectController.ConnectCallback callback) {
        bindState.j(found ? ConnectState.SUCCESS : ConnectState.FAILED);
        if (!found) {
            callback.onResult(false);
            printer.reset();
            return;
        }
        uploadState.j(ConnectState.EXECUTING);
        BleScanner.connect(printer, ConnectType.LAN, 10000L,
                new ConnectWifiCallback(this, callback, new DeferredLayoutRunnable(this, callback, 24)));
    }
}
