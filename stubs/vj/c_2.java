// Stand-in for RxJava's CompletableCreate (renamed vj.c_2): a completable whose work gets an
// emitter (a_2: a() completes, b(error) fails).
package vj;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike RxJava's CompletableCreate, skips onSubscribe and drops a late error rather than sending
 * it to RxJavaPlugins.
 */
public class c_2 extends nj.a_2 {
    final nj.c_2 work;

    public c_2(nj.c_2 work) {
        this.work = work;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super Object> sink) {
        a_2 emitter = new a_2(sink);
        try {
            work.a(emitter);
        } catch (Throwable error) {
            emitter.b(error);
        }
    }

    public static class a_2 {
        final nj.Sink<? super Object> sink;
        final AtomicBoolean done = new AtomicBoolean();

        public a_2(nj.Sink<? super Object> sink) {
            this.sink = sink;
        }

        public void a() {
            if (done.compareAndSet(false, true) && !sink.isDisposed()) sink.onComplete();
        }

        public void b(Throwable error) {
            if (done.compareAndSet(false, true) && !sink.isDisposed()) sink.onError(error);
        }
    }
}
