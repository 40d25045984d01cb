package com.landarix.printer.connect.model.entity;

/**
 * A Wi-Fi network found by the scan: its name and signal level (1 to 3).
 */
public final class WifiItem {
    public final String name;
    public final int signalLevel;
    private boolean selected;

    public WifiItem(String name, int signalLevel) {
        this.name = name;
        this.signalLevel = signalLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
