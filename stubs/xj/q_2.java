// Stand-in for RxJava's FlowableFlatMap (renamed xj.q_2): maps every item to a source (or a value)
// and emits what each gives, keeping the order of the items.
package xj;

public class q_2<T, R> extends nj.i_2<R> {
    final Object source;
    final qj.e_2<? super T, ?> mapper;

    public q_2(nj.l_2<T> source, qj.e_2<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        nj.Ops.flatMap(source, mapper, sink);
    }
}
