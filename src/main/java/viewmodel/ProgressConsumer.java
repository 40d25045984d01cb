package viewmodel;

import java.util.concurrent.atomic.AtomicInteger;

import scan.batchprint.BatchPrintModel;

/** Counts one finished item of a batch; when all are done the callback gets true. */
public final class ProgressConsumer implements qj.d_2<Object> {
    public final BatchPrintModel model;
    public final AtomicInteger counter;
    public final int count;
    public final support.Consumer2 callback;

    public ProgressConsumer(BatchPrintModel model, AtomicInteger counter, int count, support.Consumer2 callback) {
        this.model = model;
        this.counter = counter;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public void accept(Object item) {
        if (counter.incrementAndGet() == count) {
            callback.accept(Boolean.TRUE);
        }
    }
}
