// Stand-in for RxJava's SingleObserveOn (renamed yj.l_2): delivers the result on a scheduler.
package yj;

import java.util.concurrent.Executor;

public class l_2<T> extends nj.p_2<T> {
    final Object source;
    final Executor scheduler;

    public l_2(nj.t_2<T> source, Executor scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.observeOn(source, scheduler, sink);
    }
}
