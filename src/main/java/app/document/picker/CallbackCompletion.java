/*
 * Last stage of a batch of futures: receives either the collected path list or a failure, hands
 * the list (or null on failure) to the callback, then shuts down the executor that ran the batch.
 */
package app.document.picker;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BiConsumer;

import callback.Consumer2;

public final class CallbackCompletion implements BiConsumer {
    public final Consumer2 callback;
    public final ExecutorService executor;

    public CallbackCompletion(Consumer2 callback, ExecutorService executor) {
        super();
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * whenComplete passes the result and the throwable, and only one of them is meaningful per
     * call. The executor is shut down only after the callback returns, and shutdown lets any task
     * still running finish.
     */
    @Override
    public final void accept(Object o1, Object o2) {
        List paths = (List) o1;
        Throwable throwable = (Throwable) o2;
        Consumer2 c = this.callback;
        boolean hasError = throwable != null;
        if (!hasError) {
            c.accept(paths);
        } else {
            c.accept(null);
        }
        ExecutorService executor = this.executor;
        executor.shutdown();
    }
}
