// Stand-in for RxJava's FlowableCreate (renamed xj.b_2): a flowable whose work gets an emitter
// (a_2) to push items, an error or completion through.
package xj;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike RxJava's FlowableCreate, takes no backpressure strategy, skips onSubscribe, and passes a
 * null item on instead of failing with NullPointerException.
 */
public class b_2<T> extends nj.i_2<T> {
    final nj.k_2<T> work;

    public b_2(nj.k_2<T> work) {
        this.work = work;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        a_2<T> emitter = new a_2<>(sink);
        try {
            work.a(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }

    public static class a_2<T> {
        final nj.Sink<? super T> sink;
        final AtomicBoolean done = new AtomicBoolean();

        public a_2(nj.Sink<? super T> sink) {
            this.sink = sink;
        }

        public void onNext(T value) {
            if (!done.get() && !sink.isDisposed()) sink.onNext(value);
        }

        public void onError(Throwable error) {
            if (done.compareAndSet(false, true) && !sink.isDisposed()) sink.onError(error);
        }

        public void onComplete() {
            if (done.compareAndSet(false, true) && !sink.isDisposed()) sink.onComplete();
        }

        public boolean isDisposed() {
            return done.get() || sink.isDisposed();
        }
    }
}
