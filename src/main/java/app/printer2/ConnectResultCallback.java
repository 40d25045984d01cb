/*
 * Wraps a connect-result consumer so that a failed connect also tears down a connection that is
 * still up.
 */
package app.printer2;

import java.util.function.BiConsumer;

public final class ConnectResultCallback implements BiConsumer {
    public final TimedPrinterConnection connection;
    public final BiConsumer consumer;

    public ConnectResultCallback(TimedPrinterConnection timedPrinterConnection, BiConsumer biConsumer) {
        connection = timedPrinterConnection;
        consumer = biConsumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        final Boolean result = (Boolean) obj;
        final Boolean needCheck = (Boolean) obj2;
        final TimedPrinterConnection connection = this.connection;
        // The wrapped consumer hears the result first; only afterwards is a still-connected link
        // dropped on a false result. result is unboxed only while connected, so a null result
        // throws just in that case.
        consumer.accept(result, needCheck);
        if (connection.isConnected() && !result) {
            connection.disconnect();
        }
    }

}
