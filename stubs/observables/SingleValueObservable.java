// Stand-in for RxJava's ObservableJust (renamed observables.SingleValueObservable): one value.
package observables;

public class SingleValueObservable<T> extends nj.i_2<T> {
    final T value;

    public SingleValueObservable(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.just(value, sink);
    }
}
