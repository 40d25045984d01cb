// Part of the stand-in for the renamed RxJava core (nj.*): the readable members that the code
// calls on its readable stream names (reactive.Single, app.rx.CallHandle, ...). Those names are
// interfaces extending this one, all implemented by nj.Source, so each operator returns a value
// of whichever of them the caller declared.
package nj;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public interface RxApi<T> extends t_2<T>, d_2, l_2<T> {
    /** Subscribes an observer, or a Consumer of the value. */
    void subscribe(Object observer);

    default void subscribeObserver(Object observer) {
        subscribe(observer);
    }

    default void subscribeSuccess(Object onSuccess) {
        subscribe(onSuccess);
    }

    default void subscribeConsumer(Object onSuccess) {
        subscribe(onSuccess);
    }

    default void enqueue(Object observer) {
        subscribe(observer);
    }

    /** Applies a transformer (a lifecycle binding, the scheduler pair, ...). */
    Readable<T> compose(Object transformer);

    default Readable<T> convert(Object transformer) {
        return compose(transformer);
    }

    default Readable<T> transform(Object transformer) {
        return compose(transformer);
    }

    default Readable<T> bindTo(Object transformer) {
        return compose(transformer);
    }

    default Readable<T> bindLifecycle(Object transformer) {
        return compose(transformer);
    }

    default Readable<T> scopedTo(Object transformer) {
        return compose(transformer);
    }

    Readable<T> subscribeOn(Executor scheduler);

    default Readable<T> runOn(Executor scheduler) {
        return subscribeOn(scheduler);
    }

    /** Delivers on the given scheduler; given a transformer instead, applies it. */
    Readable<T> observeOn(Object scheduler);

    default Readable<T> attach(Object transformer) {
        return compose(transformer);
    }

    /**
     * Maps every item to a source (or a value) and emits what it gives, one inner source after
     * the other so the order is kept (the concurrency and buffer hints are not needed for that).
     */
    Readable<T> flatMap(qj.e_2 mapper, int maxConcurrency, int bufferSize);

    /** A single of the list of all items. */
    Readable<T> collectList();
}
