package app.concurrent;

import app.function.Consumer2;

/**
 * Hands one value to a callback on the thread that runs it.
 */
public final class CallbackRunnable implements Runnable {
    public final Consumer2 callback;
    public final Object value;
    public final int kind;

    public CallbackRunnable(Consumer2 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.accept(value);
    }
}
