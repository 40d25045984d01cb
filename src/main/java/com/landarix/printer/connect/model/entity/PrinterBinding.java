package com.landarix.printer.connect.model.entity;

import app.connect.ConnectionType;
import app.printer.job.PrintJob;

/**
 * A printer the user has bound: the printer, the user's name for it, how it was last connected
 * and when. Whether it can be connected now (found nearby, or on the network) is kept apart and
 * not saved.
 */
public final class PrinterBinding {
    public String customName;
    public PrintJob printer;
    public ConnectionType connectWay;
    public long connectedTime;
    public long updateTime;
    private boolean connectable;

    public PrinterBinding(String customName, PrintJob printer, ConnectionType connectWay, long connectedTime, long updateTime) {
        this.customName = customName;
        this.printer = printer;
        this.connectWay = connectWay;
        this.connectedTime = connectedTime;
        this.updateTime = updateTime;
    }

    public boolean isConnectable() {
        return connectable;
    }

    public void setConnectable(boolean connectable) {
        this.connectable = connectable;
    }
}
