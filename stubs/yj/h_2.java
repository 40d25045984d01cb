// Stand-in for RxJava's SingleFromCallable (renamed yj.h_2): runs the callable when subscribed
// and gives its result.
package yj;

import java.util.concurrent.Callable;

public class h_2<T> extends nj.p_2<T> {
    final Callable<? extends T> callable;

    public h_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.fromCallable(callable, sink);
    }
}
