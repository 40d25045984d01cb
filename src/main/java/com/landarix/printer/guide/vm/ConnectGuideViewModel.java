/*
 * Runs the guide dialog's printer search as a 10-second (10000 ms) Bluetooth scan. Each call
 * clears the earlier results and sets searchState to SEARCHING. Each printer is collected once,
 * and when the scan ends the state becomes FOUND or NOT_FOUND by whether any printer was found,
 * and only then does onEnd run.
 */
package com.landarix.printer.guide.vm;

import android.content.Context;

import androidx.lifecycle.s_2;

import app.printer.job.PrintJob;
import app.scan.BleScanner;
import base.BaseViewModel;
import callback.ScanListener;

import java.util.ArrayList;

/**
 * The connect guide dialog's search: the printers found nearby and where the search stands.
 */
public final class ConnectGuideViewModel extends BaseViewModel {

    public enum GuideState {
        SEARCHING,
        CONNECTING,
        FOUND,
        NOT_FOUND
    }

    public final ArrayList<PrintJob> printers = new ArrayList<>();
    public final s_2<GuideState> searchState = new s_2<>(GuideState.SEARCHING);

    public ConnectGuideViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
    }

    /** Searches for 10 s; onEnd runs when the search stops. */
    public final void startSearch(Context context, Runnable onEnd) {
        // Cleared first, so a repeated search never shows printers from the last one.
        printers.clear();
        searchState.j(GuideState.SEARCHING);
        BleScanner.startScan(context, 10000L, new ScanListener.ScanStateListener() {
            @Override
            public void onPrinterFound(PrintJob printer) {
                // Duplicates are judged by PrintJob equality, so a printer reported twice appears
                // once.
                if (!printers.contains(printer)) {
                    printers.add(printer);
                }
            }

            @Override
            public void onSearchEnd() {
                // For example, a scan that reports no printer sets NOT_FOUND; one or more sets
                // FOUND.
                searchState.j(printers.isEmpty() ? GuideState.NOT_FOUND : GuideState.FOUND);
                onEnd.run();
            }
        });
    }
}
