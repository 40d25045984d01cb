package zenviBex;

import app.printer.job.BasePrinter;

/**
 * Printer connection
 */
public abstract class PrinterConnection {

    public final DataCallback callback;
    public ConnectionListener listener;
    // 1 = not connected, 3 = connected
    public int state;

    /**
     * A new connection always starts in state 1.
     */
    public PrinterConnection(DataCallback callback) {
        this.state = 1;
        this.callback = callback;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onReset() {
    }

    /**
     * Current connection status
     */
    public final boolean isConnected() {
        return this.state == 3;
    }

    /**
     * Starts the operation with a timeout and reports the outcome to the consumer
     *
     * @param timeout Timeout
     */
    public abstract void readWithTimeout(long timeout, ResultConsumer consumer);

    /**
     * Give instructions
     */
    public abstract void write(byte[] bytes);

    /**
     * Disconnect active
     */
    public void disconnect() {
        // Reading the state first lets the listener be told only once, on a real
        // connected-to-disconnected change, even if disconnect is called again.
        int prevState = this.state;
        this.state = 1;
        if (prevState == 3) {
            ConnectionListener connectionListener = this.listener;
            if (connectionListener != null) {
                BasePrinter.Callback printCallback = (BasePrinter.Callback)connectionListener;
                BasePrinter printer = printCallback.printer;
                // The printer's job is ended only if this callback's job is still the current one,
                // so a newer job is not cut off.
                if (printer.currentJob == printCallback.job) {
                    printer.currentJob = null;
                    printer.finish();
                }
            }
        }
    }

    /**
     * Release the connection and release resources
     */
    public abstract void release();

    /**
     * Connection listener
     */
    public interface ConnectionListener {
    }

    /**
     * Data callback
     */
    public interface DataCallback {
        /**
         * @param rawData Raw data from the printer
         */
        void onData(byte[] rawData);
    }
}
