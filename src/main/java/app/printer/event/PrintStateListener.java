/*
 * Callbacks a screen or fragment can implement to hear printer events. Each is a no-op by default,
 * and returning true from a boolean one claims the event and suppresses the default message.
 */
package app.printer.event;

public interface PrintStateListener {
    default void onDismiss2() {
    }

    default boolean onConnected(boolean connected) {
        return false;
    }

    default void onPrepare(boolean ready) {
    }

    default boolean onPrintFinished(boolean success) {
        return false;
    }

    default void onPrintStart(boolean started) {
    }

    default boolean onPrintWarning(boolean warning) {
        return false;
    }
}
