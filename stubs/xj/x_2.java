// Stand-in for RxJava's FlowableSubscribeOn (renamed xj.x_2): runs the work on a scheduler.
package xj;

import java.util.concurrent.Executor;

public class x_2<T> extends nj.i_2<T> {
    final Object source;
    final Executor scheduler;

    public x_2(nj.l_2<T> source, Executor scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.subscribeOn(source, scheduler, sink);
    }
}
