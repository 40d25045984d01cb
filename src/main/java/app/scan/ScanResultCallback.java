/*
 * Receives Android LE scan callbacks for BleScanner. Named devices not yet reported in this scan
 * are matched against supported models and handed to the scan listener. Scan failures either
 * restart the scan or end it. It uses BleScanner's static scanner, listener, looper and
 * discoveredAddresses, so it relies on startScan having set them.
 */
package app.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.text.TextUtils;

import androidx.activity.o_2;

import app.callback3.DeferredLayoutRunnable;
import app.printer.job.PrintJob;

import callback.ScanListener;

import ble.BleSupport;

import java.util.HashSet;

public final class ScanResultCallback extends ScanCallback {
    public static final int FLAGS;
    /**
     * Kept so that a registration-failure retry restarts with the same options.
     */
    public final ScanSettings settings;

    static {
        FLAGS = 0;
    }

    public ScanResultCallback(ScanSettings scanSettings) {
        this.settings = scanSettings;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // 1: scan already started, nothing to do
        if (errorCode != 1) {
            // 2: registration failed, retry once while Bluetooth is on
            if (errorCode == 2 && BleSupport.isBluetoothEnabled()) {
                BleScanner.scanner.startScan(null, this.settings, BleScanner.scanCallback);
                return;
            }
            o_2.P0("扫描-失败：" + errorCode);
            // Checked so that a failure arriving after the scan ended does not end it a second
            // time.
            if (BleScanner.isScanning()) {
                BleScanner.notifyScanFailed();
            }
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String rawName = device.getName();
        String name = rawName != null ? rawName.trim() : null;
        if (!TextUtils.isEmpty(name)) {
            String address = device.getAddress();
            HashSet discovered = BleScanner.discoveredAddresses;
            if (!discovered.contains(address)) {
                PrintJob printer = BleScanner.matchDevice(name, address);
                ScanListener listener = BleScanner.scanListener;
                if (printer != null && listener != null) {
                    o_2.P0("扫描-发现：name = " + name + "，mac = " + address);
                    // Added only after a report, so a device whose name matches no model is
                    // matched again on every advertisement.
                    discovered.add(address);
                    o_2.O0(BleScanner.looper, new DeferredLayoutRunnable(listener, printer, 22));
                }
            }
        }
    }
}
