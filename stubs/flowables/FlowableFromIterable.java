// Stand-in for RxJava's FlowableFromIterable (renamed flowables.FlowableFromIterable): the items of a list.
package flowables;

public class FlowableFromIterable<T> extends nj.i_2<T> {
    final Iterable<? extends T> items;

    public FlowableFromIterable(Iterable<? extends T> items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.fromIterable(items, sink);
    }
}
