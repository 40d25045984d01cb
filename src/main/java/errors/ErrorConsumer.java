package errors;

import android.util.Log;

/**
 * Logs the error of a request whose failure the screen does not show (kind 6: the connection
 * report).
 */
public final class ErrorConsumer implements qj.d_2<Throwable> {

    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ErrorConsumer", "request " + kind + " failed", error);
    }
}
