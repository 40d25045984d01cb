/*
 * Holds the state of the connection-way screen: the printer being connected, the way taken from
 * its stored binding, and the user's chosen way, kept in saved state under save_connectWay.
 * PrinterBindingObserver fills these fields from a binding lookup.
 */
package com.landarix.printer.connect.vm;

import base.BaseViewModel;
import app.connect.ConnectionType;
import app.printer.job.PrintJob;
import app.loader.DataLoader;

public final class ConnectWayViewModel extends BaseViewModel {
    public final DataLoader connectRepo;
    /**
     * The way from the stored binding, set each time a binding is found.
     */
    public final androidx.lifecycle.s_2<ConnectionType> connectWayData;
    public boolean initialized;
    public PrintJob printer;
    public final androidx.lifecycle.s_2<ConnectionType> savedConnectWay;
    /** The chosen way under the name the click dispatchers use: the same live data. */
    public final androidx.lifecycle.s_2<ConnectionType> connectType;

    public ConnectWayViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
        this.connectRepo = new DataLoader();
        this.connectWayData = new androidx.lifecycle.s_2<>();
        this.savedConnectWay = savedState.d(null, "save_connectWay", false);
        this.connectType = this.savedConnectWay;
    }
}
