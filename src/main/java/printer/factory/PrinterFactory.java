/*
 * Creates printer objects for two exact model strings, M04AS and M04S, using the device's name and
 * address, and returns null for any other model.
 */
package printer.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.printer.job.PrintJob;
import app.resolve.Resolver;

import printer.model.M04ASPrinter;
import printer.model.M04SPrinter;

public final class PrinterFactory implements Resolver {

    @Override
    public PrintJob lookup(String deviceName, String deviceModel, String deviceAddress) {
        PrintJob result;
        // Matching is exact and case-sensitive, so "m04s" gives null; a null deviceModel throws
        // NullPointerException because a String switch calls hashCode.
        switch (deviceModel) {
            case "M04AS":
                result = new M04ASPrinter(deviceName, deviceAddress);
                break;
            case "M04S":
                result = new M04SPrinter(deviceName, deviceAddress);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Nullable
    @Override
    public String resolveName(@NonNull String deviceName) {
        // Always returns null, whatever name is given.
        return null;
    }
}
