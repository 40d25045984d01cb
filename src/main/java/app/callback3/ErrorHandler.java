package app.callback3;

import android.util.Log;

/**
 * The failure of a request whose answer nothing waits for (8: a statistics report); it is logged.
 */
public final class ErrorHandler implements qj.d_2<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ApiClient", "report failed (" + kind + ")", error);
    }
}
