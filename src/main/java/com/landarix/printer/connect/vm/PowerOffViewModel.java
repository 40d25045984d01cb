/*
 * Holds the auto power-off choice for the connected device: powerOffState starts from the device's
 * current autoOffTime, and powerOffTimes lists the seven selectable options.
 */
package com.landarix.printer.connect.vm;

import base.BaseViewModel;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.PowerOffTime;

import app.scan.BleScanner;

import java.util.ArrayList;

public final class PowerOffViewModel extends BaseViewModel {
    public final androidx.lifecycle.s_2<Integer> powerOffState;
    /**
     * Options in the order they are added, from 10 minutes to no auto-off.
     */
    public final ArrayList powerOffTimes;

    public PowerOffViewModel(androidx.lifecycle.a0_2 handle) {
        super(handle);
        this.powerOffState = new androidx.lifecycle.s_2<>();
        this.powerOffState.j(BleScanner.connectedDevice.state.autoOffTime);
        ArrayList arrayList = new ArrayList();
        this.powerOffTimes = arrayList;
        // Each value matches its label in minutes (Key_1H is 60, Key_10H is 600); the last option,
        // Key_NoAutoOff, uses 0.
        arrayList.add(new PowerOffTime(R.string.Key_10Mins, 10));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_30Mins, 30));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_1H, 60));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_3H, 180));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_5H, 300));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_10H, 600));
        this.powerOffTimes.add(new PowerOffTime(R.string.Key_NoAutoOff, 0));
    }
}
