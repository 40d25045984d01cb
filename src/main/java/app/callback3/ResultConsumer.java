package app.callback3;

import android.util.Log;

/**
 * Handlers of the app's requests and tasks, told apart by kind:
 * <ul>
 * <li>2 (with the document view model and the screen's callback): the PDF is open; what its
 * loading gave (the number of pages) goes to the callback.</li>
 * <li>17, 18, 19, 27, 29 (answer or completion): a click, print or download report was taken;
 * nothing is shown.</li>
 * </ul>
 * An error handed to it is logged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultConsumer implements qj.d_2, qj.a_2 {
    public final Object target;
    public final Object callback;
    public final int kind;

    public ResultConsumer(int kind) {
        this(null, null, kind);
    }

    public ResultConsumer(Object target, Object callback, int kind) {
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("ApiClient", "request failed (" + kind + ")", (Throwable) value);
            return;
        }
        if (kind == 2 && callback != null) {
            ((qj.d_2) callback).accept(value);
        }
    }

    @Override
    public final void run() {
    }
}
