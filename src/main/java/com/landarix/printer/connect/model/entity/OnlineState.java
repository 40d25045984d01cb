package com.landarix.printer.connect.model.entity;

/**
 * A printer's network state as the server knows it: state 1 is online, with the Wi-Fi it is on
 * and its address there.
 */
public final class OnlineState {
    public int state;
    public String wifiName;
    public String ipAddress;
}
