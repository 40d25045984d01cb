// Stand-in for RxJava's SingleJust (renamed yj.j_2): gives a value it already has.
package yj;

public class j_2<T> extends nj.p_2<T> {
    final T value;

    public j_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.just(value, sink);
    }
}
