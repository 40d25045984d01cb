/*
 * Holds the Wi-Fi network list and the selected network, with no logic of its own; both fields
 * start as null.
 */
package com.landarix.printer.connect.vm;

import base.BaseViewModel;

import com.landarix.printer.connect.model.entity.WifiItem;

import java.util.List;

public final class WifiViewModel extends BaseViewModel {
    public WifiItem selectedWifi;
    public List<WifiItem> wifiList;

    public WifiViewModel(androidx.lifecycle.a0_2 handle) {
        super(handle);
    }
}
