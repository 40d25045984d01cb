/*
 * Scans for printers for 15 s (15000 ms), keeping each one found once in devices and taking the
 * first as connectedDevice. Each new printer tells the listener to add a row and sets
 * SEARCH_SUCCESS; a scan that ends with none sets SEARCH_FAILED. All state writes go through
 * setState. An observer on the given lifecycle stops the scan when that lifecycle reaches
 * ON_DESTROY.
 */
package com.landarix.printer.guide.vm;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.s_2;

import app.printer.job.PrintJob;
import app.scan.BleScanner;
import base.BaseViewModel;
import callback.ScanListener;

import java.util.ArrayList;

/**
 * The guide's printer search: the printers found, the one picked, and where the search and
 * connection stand.
 */
public final class GuideConnectViewModel extends BaseViewModel {

    public enum GuideConnectState {
        SEARCHING,
        SEARCH_SUCCESS,
        SEARCH_FAILED,
        CONNECTING,
        CONNECT_FAILED
    }

    /** Told as printers come and go, to update the list. */
    public interface GuideConnectListener {
        void addDevice();

        void removeDevice(int position);
    }

    /**
     * Starts at SEARCHING, before any search has run.
     */
    public final s_2<GuideConnectState> state = new s_2<>(GuideConnectState.SEARCHING);
    public final ArrayList<PrintJob> devices = new ArrayList<>();
    /**
     * Despite its name, this holds the first printer found in the current search, and is null
     * until then.
     */
    public PrintJob connectedDevice;

    public GuideConnectViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
    }

    public final void setState(GuideConnectState state) {
        this.state.j(state);
    }

    /** Searches for 15 s; the search stops when the screen's lifecycle ends. */
    public final void startSearch(Context context, LifecycleRegistry lifecycle, GuideConnectListener listener) {
        // Reset on every call, so a new search starts with no printers, none chosen, and
        // SEARCHING.
        devices.clear();
        connectedDevice = null;
        setState(GuideConnectState.SEARCHING);
        BleScanner.startScan(context, 15000L, new ScanListener.ScanStateListener() {
            @Override
            public void onPrinterFound(PrintJob printer) {
                // An already-listed printer returns early, so the listener is never told twice
                // about the same printer.
                if (devices.contains(printer)) {
                    return;
                }
                devices.add(printer);
                // Only the first printer found is chosen; later ones leave it as it is.
                if (connectedDevice == null) {
                    connectedDevice = printer;
                }
                listener.addDevice();
                setState(GuideConnectState.SEARCH_SUCCESS);
            }

            @Override
            public void onSearchEnd() {
                // A scan that found printers leaves the state at SEARCH_SUCCESS, which the first
                // printer set; only an empty result changes it here.
                if (devices.isEmpty()) {
                    setState(GuideConnectState.SEARCH_FAILED);
                }
            }
        });
        // Every call to startSearch adds one more observer to the lifecycle, and each of them
        // stops the scan on ON_DESTROY.
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                BleScanner.stopScanIfActive(context);
            }
        });
    }
}
