package handlers;

import java.util.function.BiConsumer;

/**
 * The failure of a page load, told to the caller's callback as (false, false): not loaded, and no
 * further page known (8: the collected contents).
 */
public final class ErrorForwarder implements qj.d_2<Throwable> {
    public final BiConsumer<Boolean, Boolean> callback;
    public final int kind;

    public ErrorForwarder(BiConsumer<Boolean, Boolean> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Boolean failed = Boolean.FALSE;
        callback.accept(failed, failed);
    }
}
