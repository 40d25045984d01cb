// Stand-in for RxJava's SingleTimeout (renamed operators.TimeoutSource): fails with a TimeoutException when
// the source gives nothing in time.
package operators;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class TimeoutSource<T> extends nj.p_2<T> {
    final Object source;
    final long timeout;
    final TimeUnit unit;
    final Executor scheduler;

    public TimeoutSource(nj.t_2<T> source, long timeout, TimeUnit unit, Executor scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.timeout(source, timeout, unit, scheduler, sink);
    }
}
