// Stand-in for RxJava's FlowableTimeInterval (renamed xj.c_2): passes the items on, delivered on
// the given scheduler (the time unit only names how the interval would be measured).
package xj;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class c_2<T> extends nj.i_2<T> {
    final Object source;
    final TimeUnit unit;
    final Executor scheduler;

    public c_2(nj.l_2<T> source, TimeUnit unit, Executor scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.observeOn(source, scheduler, sink);
    }
}
