package com.landarix.printer.connect.vm;

import base.BaseViewModel;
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
}
