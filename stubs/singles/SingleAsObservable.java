// Stand-in for RxJava's SingleToObservable (renamed singles.SingleAsObservable): the single as a stream.
package singles;

public class SingleAsObservable<T> extends nj.i_2<T> {
    final Object source;

    public SingleAsObservable(nj.t_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.<T>source(source).subscribeSink(sink);
    }
}
