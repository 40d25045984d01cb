// Stand-in for RxJava's CompletableObserveOn (renamed vj.g_2): signals completion on a scheduler.
package vj;

import java.util.concurrent.Executor;

public class g_2 extends nj.a_2 {
    final Object source;
    final Executor scheduler;

    public g_2(nj.d_2 source, Executor scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super Object> sink) {
        nj.Ops.observeOn(source, scheduler, sink);
    }
}
