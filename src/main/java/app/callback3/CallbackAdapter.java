package app.callback3;

import android.util.Log;

/**
 * Steps of the app's requests, told apart by kind:
 * <ul>
 * <li>12 (apply): a page of materials goes on as the request gave it (already a page
 * result).</li>
 * <li>13, 14 (accept of an answer): a print report was taken; nothing is shown.</li>
 * </ul>
 * An error handed to it is logged.
 */
@SuppressWarnings("rawtypes")
public final class CallbackAdapter implements qj.d_2, qj.e_2 {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ApiClient", "request failed (" + kind + ")", (Throwable) value);
        }
    }
}
