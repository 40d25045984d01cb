/*
 * Timer task that calls setWaiting(true) on its printer once the estimated print time set by
 * BluetoothPrinter has passed.
 */
package app.printer.job;

import java.util.TimerTask;

public final class PagePrintDelayTask extends TimerTask {

    public final BluetoothPrinter printer;

    public PagePrintDelayTask(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        printer.setWaiting(true);
    }

}
