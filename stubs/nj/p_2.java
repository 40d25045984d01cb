// Stand-in for RxJava's Single (renamed nj.p_2): one value or an error. a subscribes an observer,
// c applies a transformer, d subscribes a Consumer (or BiConsumer), f moves the work onto a
// scheduler, g zips two singles.
package nj;

import java.util.Arrays;
import java.util.function.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class p_2<T> extends Source<T> {

    public static <T> p_2<T> create(Consumer<Sink<? super T>> work) {
        return new p_2<T>() {
            @Override
            protected void subscribeActual(Sink<? super T> sink) {
                work.accept(sink);
            }
        };
    }

    /** The given source seen as a single. */
    public static <T> p_2<T> wrap(Object source) {
        if (source instanceof p_2) return (p_2<T>) source;
        return create(sink -> Ops.<T>source(source).subscribeSink(sink));
    }

    public static <T1, T2, R> yj.r_2<R> g(t_2<T1> first, t_2<T2> second, qj.c_2<? super T1, ? super T2, ? extends R> zipper) {
        return new yj.r_2<>(Arrays.asList(first, second), zipper);
    }

    public final void a(Sink<? super T> observer) {
        subscribe(observer);
    }

    public final p_2<T> c(m_2<? super T, ? extends T> transformer) {
        return wrap(((m_2) transformer).a(this));
    }

    public final void d(Object onResult) {
        subscribe(onResult);
    }

    public final yj.m_2<T> f(o_2 scheduler) {
        return new yj.m_2<>(this, scheduler);
    }
}
