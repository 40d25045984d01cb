package handler;

import android.util.Log;

/**
 * The failure of a background task (28: renaming a printer): it is logged and the task's callback
 * hears false, the same callback that hears true on success.
 */
public final class TaskErrorHandler implements qj.d_2<Throwable> {
    public final int kind;
    public final Object callback;

    public TaskErrorHandler(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        Log.w("TaskErrorHandler", "task " + kind + " failed", error);
        ((h0.a_2<Object>) callback).accept(Boolean.FALSE);
    }
}
