// Stand-in for RxJava's FlowableMap (renamed xj.g_2): maps every item.
package xj;

public class g_2<T, R> extends nj.i_2<R> {
    final Object source;
    final qj.e_2<? super T, ? extends R> mapper;

    public g_2(nj.l_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        nj.Ops.map(source, mapper, sink);
    }
}
