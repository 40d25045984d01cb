package com.landarix.printer.connect.model.entity;

/**
 * One choice of the printer's automatic power-off: its label (a string resource) and minutes.
 */
public final class PowerOffTime {
    public final int strRid;
    public final int minute;

    public PowerOffTime(int strRid, int minute) {
        this.strRid = strRid;
        this.minute = minute;
    }
}
