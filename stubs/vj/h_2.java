// Stand-in for RxJava's CompletablePeek in its doOnError form (renamed vj.h_2): hands an error to
// a consumer before passing it on.
package vj;

public class h_2 extends nj.a_2 {
    final Object source;
    final qj.d_2<? super Throwable> onError;

    public h_2(nj.d_2 source, qj.d_2<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super Object> sink) {
        nj.Ops.doOnError(source, onError, sink);
    }
}
