// Stand-in for RxJava's SingleSubscribeOn (renamed yj.m_2): runs the work on a scheduler.
package yj;

import java.util.concurrent.Executor;

public class m_2<T> extends nj.p_2<T> {
    final Object source;
    final Executor scheduler;

    public m_2(nj.t_2<T> source, Executor scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.subscribeOn(source, scheduler, sink);
    }
}
