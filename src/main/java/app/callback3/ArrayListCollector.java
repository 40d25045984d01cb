package app.callback3;

import android.util.Log;

import results.ResultHolder;

/**
 * Small steps of the app's requests, told apart by kind:
 * <ul>
 * <li>2, 3, 5, 13, 18, 28, 29 (accept of an error): a request failed; it is logged and the stream
 * goes on with its own error handling.</li>
 * <li>14, 15, 16 (accept of an answer), 21, 22, 27 (completion): a count, use or print report was
 * taken; nothing is shown.</li>
 * <li>12, 24, 26 (apply): the data of an answer ({code, msg, data}).</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class ArrayListCollector implements qj.d_2, qj.e_2, qj.a_2 {
    public final int kind;

    public ArrayListCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ApiClient", "request failed (" + kind + ")", (Throwable) value);
        }
    }

    @Override
    public final Object apply(Object value) {
        if (value instanceof ResultHolder) {
            return ((ResultHolder) value).data;
        }
        return value;
    }

    @Override
    public final void run() {
    }
}
