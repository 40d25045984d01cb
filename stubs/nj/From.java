// Part of the stand-in for the renamed RxJava core (nj.*): a single made from work of any shape
// the code hands over: a Callable or Supplier (its result), create-work (nj.s_2, nj.Work) that
// gets an emitter, or an Action/Runnable (completes without a value). Nothing runs until
// subscribed.
package nj;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class From<T> extends p_2<T> {
    protected final Object work;

    public From(Object work) {
        if (work == null) throw new NullPointerException("work is null");
        this.work = work;
    }

    @Override
    protected void subscribeActual(Sink<? super T> sink) {
        run(work, sink);
    }

    /** Runs work of any of those shapes for the sink. */
    public static void run(Object work, Sink sink) {
        if (sink.isDisposed()) return;
        if (work instanceof Work || work instanceof s_2) {
            Emitter emitter = new Emitter(sink);
            try {
                if (work instanceof Work) ((Work) work).start(emitter);
                else ((s_2) work).l(emitter);
            } catch (Throwable error) {
                emitter.onError(error);
            }
        } else if (work instanceof c_2) {
            new vj.c_2((c_2) work).subscribeSink(sink);
        } else if (work instanceof Callable) {
            Ops.fromCallable((Callable) work, sink);
        } else if (work instanceof java.util.function.Supplier) {
            Ops.fromCallable(((java.util.function.Supplier) work)::get, sink);
        } else if (Fn.isAction(work)) {
            Ops.fromAction(((Runnable) work)::run, sink);
        } else if (work instanceof Source) {
            ((Source) work).subscribeSink(sink);
        } else {
            sink.onError(new IllegalArgumentException("No work to run: " + work));
        }
    }

    /** The same, as a completable. */
    public static class Completable extends a_2 {
        protected final Object work;

        public Completable(Object work) {
            if (work == null) throw new NullPointerException("work is null");
            this.work = work;
        }

        @Override
        protected void subscribeActual(Sink<? super Object> sink) {
            run(work, new Ops.Relay<Object, Object>(sink) {
                @Override
                public void onNext(Object value) {
                }
            });
        }
    }
}
