package handler;

import callbacks.Consumer2;

/**
 * A request's error consumer, told apart by kind; kind 2: the request failed, so its callback
 * hears false.
 */
public final class CallbackDispatcher implements qj.d_2<Throwable> {
    public final int kind;
    public final Consumer2<Boolean> callback;

    public CallbackDispatcher(int kind, Consumer2<Boolean> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        callback.accept(Boolean.FALSE);
    }
}
