// Stand-in for RxJava's FlowableJust (renamed xj.p_2): one item, then completion.
package xj;

public class p_2<T> extends nj.i_2<T> {
    final T value;

    public p_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.just(value, sink);
    }
}
