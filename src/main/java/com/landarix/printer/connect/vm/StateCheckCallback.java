package com.landarix.printer.connect.vm;

import app.printer.job.DualModePrinter;

import callback.ConnectListener;

/**
 * Hands the outcome of the Bluetooth check before a Wi-Fi connection on as true or false.
 */
public final class StateCheckCallback implements ConnectListener {
    public final DualModePrinter printer;
    public final ConfigureGuideHandler next;

    public StateCheckCallback(DualModePrinter printer, ConfigureGuideHandler next) {
        this.printer = printer;
        this.next = next;
    }

    @Override
    public void onSuccess() {
        next.accept(Boolean.TRUE);
    }

    @Override
    public void onError(int reason) {
        next.accept(Boolean.FALSE);
    }
}
