/*
 * Timer task that ends a scan at its timeout unless it already ended; the scanner is stopped only
 * while Bluetooth is on.
 */
package app.scan;

import androidx.activity.o_2;

import ble.BleSupport;

import java.util.TimerTask;

public final class ScanTimeoutTask extends TimerTask {
    @Override
    public final void run() {
        if (BleScanner.scanTimer != null) {
            o_2.P0("扫描-结束");
            if (BleSupport.isBluetoothEnabled()) {
                BleScanner.scanner.stopScan(BleScanner.scanCallback);
            }
            BleScanner.finishScan(false);
        }
    }
}
