// Stand-in for RxJava's SingleDoOnError (renamed yj.d_2): hands an error to a consumer before
// passing it on.
package yj;

public class d_2<T> extends nj.p_2<T> {
    final Object source;
    final qj.d_2<? super Throwable> onError;

    public d_2(nj.t_2<T> source, qj.d_2<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.doOnError(source, onError, sink);
    }
}
