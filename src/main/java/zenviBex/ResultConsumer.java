/*
 * Applies a connection attempt's outcome to its connection. If the first argument is true, the
 * connection is marked connected (state 3) and the listener's onConnected is called. If it is
 * false, the connection is marked not connected (state 1), and the second argument and the
 * listener's target go to o_2.O0 with the listener's activity.
 */
package zenviBex;

import androidx.activity.o_2;

import app.printer.job.BasePrinter;
import app.scan.CallbackRunner;

import java.util.function.BiConsumer;

public final class ResultConsumer implements BiConsumer {
    public final PrinterConnection connection;

    public ResultConsumer(PrinterConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Both arguments must be non-null Booleans and any listener must be a
        // BasePrinter.Callback; otherwise the unboxing or the cast throws.
        Boolean connected = (Boolean)object;
        Boolean success = (Boolean)object2;
        PrinterConnection connection = this.connection;
        if (connected) {
            connection.state = 3;
            PrinterConnection.ConnectionListener connectionListener = connection.listener;
            if (connectionListener != null) {
                ((BasePrinter.Callback)connectionListener).onConnected();
            }
        } else {
            connection.state = 1;
            PrinterConnection.ConnectionListener connectionListener2 = connection.listener;
            if (connectionListener2 != null) {
                boolean result = success;
                o_2.O0(((BasePrinter.Callback)connectionListener2).activity, new CallbackRunner(result, ((BasePrinter.Callback)connectionListener2).target));
            }
        }
    }
}
