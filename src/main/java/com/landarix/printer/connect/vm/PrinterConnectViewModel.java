package com.landarix.printer.connect.vm;

import app.scan.BleScanner;
import base.BaseViewModel;
import connect.ConnectStateListener;
import connect.ConnectType;

import java.util.function.Consumer;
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
    /** Set-up carried through: the next screen is the completion page. */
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
     * Puts the printer on the network: connect over Bluetooth, send it the network name and
     * password, wait for the address it gets there, then connect to it over the network. Each
     * step's state goes to its live value; done hears whether all four succeeded.
     */
    public final void configure(String ssid, String password, Consumer<Boolean> done) {
        final DualModePrinter printer = this.printer;
        connectState.j(ConnectState.EXECUTING);
        printState.j(ConnectState.NORMAL);
        bindState.j(ConnectState.NORMAL);
        uploadState.j(ConnectState.NORMAL);
        printer.ipAddress = null;
        BleScanner.connect(printer, ConnectType.BT, 10000L, new ConnectStateListener() {
            @Override
            public void onSuccess() {
                connectState.j(ConnectState.SUCCESS);
                printState.j(ConnectState.EXECUTING);
                printer.startWifiConfig(ssid, password, new DualModePrinter.ConnectionCallback() {
                    @Override
                    public void onComplete(boolean ok) {
                        String ip = printer.ipAddress;
                        boolean hasIp = ip != null && !"0.0.0.0".equals(ip);
                        if (!ok) {
                            (printState.d() == ConnectState.EXECUTING ? printState : bindState).j(ConnectState.FAILED);
                            done.accept(false);
                        } else if (!hasIp) {
                            // Sent; the printer reports its address later (polling).
                            printState.j(ConnectState.SUCCESS);
                            bindState.j(ConnectState.EXECUTING);
                            printer.connectCallback = this;
                        } else {
                            printState.j(ConnectState.SUCCESS);
                            bindState.j(ConnectState.SUCCESS);
                            checkNetwork(printer, done);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int reason) {
                connectState.j(ConnectState.FAILED);
                done.accept(false);
            }
        });
    }

    private void checkNetwork(DualModePrinter printer, Consumer<Boolean> done) {
        uploadState.j(ConnectState.EXECUTING);
        BleScanner.connect(printer, ConnectType.LAN, 10000L, new ConnectStateListener() {
            @Override
            public void onSuccess() {
                connectWay = ConnectionType.WIFI;
                isComplete = true;
                uploadState.j(ConnectState.SUCCESS);
                done.accept(true);
            }

            @Override
            public void onFailure(int reason) {
                uploadState.j(ConnectState.FAILED);
                done.accept(false);
            }
        });
    }
}
