// Stand-in for RxJava's Flowable (renamed nj.i_2): any number of values, then completion or an
// error. c subscribes, e applies a transformer, g emits the items of a list, h delivers on a
// scheduler, j subscribes on one, k collects all items into a single list.
package nj;

import java.util.function.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i_2<T> extends Source<T> {

    public static <T> i_2<T> create(Consumer<Sink<? super T>> work) {
        return new i_2<T>() {
            @Override
            protected void subscribeActual(Sink<? super T> sink) {
                work.accept(sink);
            }
        };
    }

    public static <T> i_2<T> wrap(Object source) {
        if (source instanceof i_2) return (i_2<T>) source;
        return create(sink -> Ops.<T>source(source).subscribeSink(sink));
    }

    public static <T> i_2<T> g(Iterable<? extends T> items) {
        return create(sink -> Ops.fromIterable(items, sink));
    }

    public final void c(Sink<? super T> subscriber) {
        subscribe(subscriber);
    }

    public final i_2<T> e(u_2<? super T, ? extends T> transformer) {
        return wrap(((u_2) transformer).c(this));
    }

    public final i_2<T> h(o_2 scheduler) {
        return create(sink -> Ops.observeOn(this, scheduler, sink));
    }

    public final xj.x_2<T> j(o_2 scheduler) {
        return new xj.x_2<>(this, scheduler);
    }

    public final xj.a0_2<T> k() {
        return new xj.a0_2<>(this);
    }
}
