// Stand-in for RxJava's SingleDoOnSubscribe (renamed singles.SingleDoOnSubscribe): calls the consumer when subscribed.
package singles;

public class SingleDoOnSubscribe<T> extends nj.p_2<T> {
    final Object source;
    final qj.d_2<Object> onSubscribe;

    @SuppressWarnings("unchecked")
    public SingleDoOnSubscribe(nj.t_2<T> source, qj.d_2<?> onSubscribe) {
        this.source = source;
        this.onSubscribe = (qj.d_2<Object>) onSubscribe;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.doOnSubscribe(source, onSubscribe, sink);
    }
}
