// Stand-in for RxJava's CompletableSubscribeOn (renamed vj.i_2): runs the work on a scheduler.
package vj;

import java.util.concurrent.Executor;

public class i_2 extends nj.a_2 {
    final Object source;
    final Executor scheduler;

    public i_2(nj.d_2 source, Executor scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super Object> sink) {
        nj.Ops.subscribeOn(source, scheduler, sink);
    }
}
