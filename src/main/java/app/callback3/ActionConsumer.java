package app.callback3;

import android.util.Log;

import results.ResultHolder;

/**
 * Steps of the app's requests, told apart by kind:
 * <ul>
 * <li>1 (apply): an answer {code, msg, data} goes on as it is when its code is 0 (success);
 * any other code ends the request with an error carrying msg.</li>
 * <li>9, 11, 18, 22, 27 (apply): the data of a successful answer.</li>
 * <li>15, 21, 24 (accept of an error): the request failed; it is logged.</li>
 * <li>5, 7, 19, 20 (answer or completion): a report was taken; nothing is shown.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class ActionConsumer implements qj.d_2, qj.e_2, qj.a_2 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public ActionConsumer(int kind) {
        this(null, null, null, kind);
    }

    public ActionConsumer(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ApiClient", "request failed (" + kind + ")", (Throwable) value);
        }
    }

    @Override
    public final Object apply(Object value) {
        if (!(value instanceof ResultHolder)) {
            return value;
        }
        ResultHolder result = (ResultHolder) value;
        if (kind == 1) {
            if (result.code != 0) {
                throw new RuntimeException(result.msg);
            }
            return result;
        }
        return result.data;
    }

    @Override
    public final void run() {
    }
}
