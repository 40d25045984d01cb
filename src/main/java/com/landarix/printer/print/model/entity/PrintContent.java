/*
 * Describes one printable content option by a string resource id, with flags for enabled and
 * selected. Every new option starts selected.
 */
package com.landarix.printer.print.model.entity;

public class PrintContent {
    public int nameRid;
    public boolean isSelected;
    public boolean isEnable;

    public PrintContent(int nameRid, boolean isEnable) {
        this.nameRid = nameRid;
        this.isEnable = isEnable;
        isSelected = true;
    }
}
