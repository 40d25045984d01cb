// Stand-in for RxJava's SingleCreate (renamed yj.a_2): a single whose work (nj.s_2, or a readable
// create-work name, nj.Work) gets an emitter (a_3).
package yj;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2<T> extends nj.p_2<T> {
    final Object work;

    public a_2(nj.s_2<T> work) {
        this.work = work;
    }

    public a_2(nj.Work work) {
        this.work = work;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.From.run(work, sink);
    }

    /**
     * The emitter: b gives the value, a() tells whether the subscriber is gone. It is every
     * readable emitter name too (nj.Emitters), so it goes wherever one of them is asked for.
     */
    @SuppressWarnings("unchecked")
    public static class a_3<T> implements nj.q_2<T>, nj.Emitters<T> {
        final nj.Sink<? super T> sink;
        final AtomicBoolean done = new AtomicBoolean();

        public a_3(nj.Sink<? super T> sink) {
            this.sink = sink;
        }

        @Override
        public void b(T value) {
            onSuccess(value);
        }

        @Override
        public boolean a() {
            return isDisposed();
        }

        @Override
        public void onSuccess(T value) {
            if (!done.compareAndSet(false, true) || sink.isDisposed()) return;
            if (value == null) {
                sink.onError(new NullPointerException("onSuccess called with a null value"));
                return;
            }
            sink.onNext(value);
            if (!sink.isDisposed()) sink.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true) && !sink.isDisposed()) sink.onError(error);
        }

        @Override
        public boolean isDisposed() {
            return done.get() || sink.isDisposed();
        }

        @Override
        public void report(Object value) {
            onSuccess((T) value);
        }

        @Override
        public void emit(Object value) {
            onSuccess((T) value);
        }

        @Override
        public void onResult(boolean value) {
            onSuccess((T) Boolean.valueOf(value));
        }

        @Override
        public void success(Object value) {
            onSuccess((T) value);
        }

        @Override
        public boolean isCancelled() {
            return isDisposed();
        }
    }
}
