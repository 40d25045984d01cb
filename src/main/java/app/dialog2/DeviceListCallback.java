/*
 * Carries a device sheet into the printer list adapter, which the sheet installs as its listener.
 */
package app.dialog2;

import app.ui.printer.MyPrinterAdapter;

public final class DeviceListCallback implements MyPrinterAdapter.MyPrinterAdapterListener {
    public final MyDeviceBottomDialog dialog;

    public DeviceListCallback(MyDeviceBottomDialog dialog) {
        this.dialog = dialog;
    }
}
