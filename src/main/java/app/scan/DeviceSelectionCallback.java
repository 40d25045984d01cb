/*
 * Listener that connect installs on a newly connected printer; it keeps a reference to that
 * printer.
 */
package app.scan;

import app.printer.job.PrintJob;

public final class DeviceSelectionCallback implements PrintJob.DeviceListener {
    public final PrintJob device;

    public DeviceSelectionCallback(PrintJob printJob) {
        this.device = printJob;
    }
}
