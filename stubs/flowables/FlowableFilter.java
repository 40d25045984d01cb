// Stand-in for RxJava's FlowableFilter (renamed flowables.FlowableFilter): keeps the items the predicate passes.
package flowables;

public class FlowableFilter<T> extends nj.i_2<T> {
    final Object source;
    final qj.f_2<? super T> predicate;

    public FlowableFilter(nj.l_2<T> source, qj.f_2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.filter(source, predicate, sink);
    }
}
