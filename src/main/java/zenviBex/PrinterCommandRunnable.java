/*
 * Runs readWithTimeout on its connection with a ResultConsumer for that same connection, so the
 * outcome updates that connection's state and listener.
 */
package zenviBex;

public final class PrinterCommandRunnable implements Runnable {
    public final PrinterConnection printer;
    public final long timeout;

    public PrinterCommandRunnable(PrinterConnection printer, long timeout) {
        this.printer = printer;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        printer.readWithTimeout(timeout, new ResultConsumer(printer));
    }
}
