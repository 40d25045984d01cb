// Stand-in for RxJava's SingleDelayWithCompletable (renamed yj.b_2): subscribes the single only
// after the completable completed.
package yj;

public class b_2<T> extends nj.p_2<T> {
    final Object source;
    final Object other;

    public b_2(nj.t_2<T> source, nj.d_2 other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.delaySubscription(source, other, sink);
    }
}
