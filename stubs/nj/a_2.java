// Stand-in for RxJava's Completable (renamed nj.a_2): completion or an error, no value. a
// subscribes an observer, c applies a transformer, e moves the work onto a scheduler.
package nj;

import java.util.function.Consumer;

public abstract class a_2 extends Source<Object> {

    public static a_2 create(Consumer<Sink<? super Object>> work) {
        return new a_2() {
            @Override
            protected void subscribeActual(Sink<? super Object> sink) {
                work.accept(sink);
            }
        };
    }

    public static a_2 wrap(Object source) {
        if (source instanceof a_2) return (a_2) source;
        return create(sink -> Ops.source(source).subscribeSink(sink));
    }

    @Override
    public boolean completable() {
        return true;
    }

    public final void a(Sink<? super Object> observer) {
        subscribe(observer);
    }

    public final a_2 c(e_2 transformer) {
        return wrap(transformer.b(this));
    }

    public final vj.i_2 e(o_2 scheduler) {
        return new vj.i_2(this, scheduler);
    }
}
