package progress;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts one failed item of a batch like a finished one, so the batch still completes. */
public final class ProgressErrorConsumer implements qj.d_2<Throwable> {
    public final AtomicInteger counter;
    public final int count;
    public final support.Consumer2 callback;
    public final int kind;

    public ProgressErrorConsumer(AtomicInteger counter, int count, support.Consumer2 callback, int kind) {
        this.counter = counter;
        this.count = count;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (counter.incrementAndGet() == count) {
            callback.accept(Boolean.TRUE);
        }
    }
}
