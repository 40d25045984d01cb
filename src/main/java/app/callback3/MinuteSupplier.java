package app.callback3;

import app.printer.job.BasePrinter;
import app.scan.BleScanner;

import java.util.function.Supplier;

/**
 * Sets the connected printer's automatic power-off time; answers whether it could be set.
 */
public final class MinuteSupplier implements Supplier<Boolean> {
    public final int minute;

    public MinuteSupplier(int minute) {
        this.minute = minute;
    }

    @Override
    public Boolean get() {
        if (!(BleScanner.connectedDevice instanceof BasePrinter) || !BleScanner.isConnected()) {
            return Boolean.FALSE;
        }
        ((BasePrinter) BleScanner.connectedDevice).setAutoOffTime(minute);
        return Boolean.TRUE;
    }
}
