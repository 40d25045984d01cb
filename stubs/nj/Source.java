// Part of the stand-in for the renamed RxJava core (nj.*): what every single (p_2), completable
// (a_2) and flowable (i_2), short-named or readable, is. Nothing runs until a subscriber comes;
// then subscribeActual does the work, and the sink gets the value(s), then completion or error.
package nj;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Source<T> implements RxApi<T>, Readable<T> {

    protected abstract void subscribeActual(Sink<? super T> sink);

    /** A completable gives no value; the observers built from callbacks need to know. */
    public boolean completable() {
        return false;
    }

    /** Subscribes a sink; an error thrown while subscribing reaches it as onError. */
    public final void subscribeSink(Sink<? super T> sink) {
        try {
            subscribeActual(sink);
        } catch (Throwable error) {
            if (!sink.isDisposed()) sink.onError(error);
        }
    }

    @Override
    public final void subscribe(Object observer) {
        Sink<? super T> sink;
        if (observer instanceof Lambda) {
            ((Lambda) observer).completable = completable();
            sink = (Sink<? super T>) observer;
        } else if (observer instanceof Sink) {
            sink = (Sink<? super T>) observer;
        } else {
            Lambda<T> lambda = new Lambda<>(observer);
            lambda.completable = completable();
            sink = lambda;
        }
        subscribeSink(sink);
    }

    /** A source of the same kind as this one (completable, flowable or single). */
    protected <R> Source<R> like(Consumer<Sink<? super R>> work) {
        if (completable()) return (Source<R>) a_2.create((Consumer) work);
        if (this instanceof i_2) return i_2.create(work);
        return p_2.create(work);
    }

    @Override
    public Readable<T> compose(Object transformer) {
        Object result;
        if (transformer instanceof e_2 && this instanceof a_2) {
            result = ((e_2) transformer).b((a_2) this);
        } else if (transformer instanceof u_2 && this instanceof i_2) {
            result = ((u_2) transformer).c((i_2) this);
        } else if (transformer instanceof m_2 && !(this instanceof a_2)) {
            result = ((m_2) transformer).a(this instanceof p_2 ? (p_2) this : p_2.wrap(this));
        } else if (transformer instanceof e_2) {
            result = ((e_2) transformer).b(a_2.wrap(this));
        } else if (transformer instanceof m_2) {
            result = ((m_2) transformer).a(p_2.wrap(this));
        } else if (transformer instanceof qj.e_2) {
            result = ((qj.e_2) transformer).apply(this);
        } else {
            throw new IllegalArgumentException("Not a transformer: " + transformer);
        }
        return (Readable<T>) result;
    }

    @Override
    public Readable<T> subscribeOn(Executor scheduler) {
        return (Readable<T>) like(sink -> Ops.subscribeOn(this, scheduler, sink));
    }

    @Override
    public Readable<T> observeOn(Object scheduler) {
        if (!(scheduler instanceof Executor)) return compose(scheduler);
        return (Readable<T>) like(sink -> Ops.observeOn(this, (Executor) scheduler, sink));
    }

    @Override
    public Readable<T> flatMap(qj.e_2 mapper, int maxConcurrency, int bufferSize) {
        return (Readable<T>) like(sink -> Ops.flatMap(this, mapper, sink));
    }

    @Override
    public Readable<T> collectList() {
        return (Readable<T>) p_2.create(sink -> Ops.toList(this, (Sink) sink));
    }
}
