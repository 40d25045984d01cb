// Stand-in for RxJava's SingleMap (renamed yj.k_2): maps the value with a function.
package yj;

public class k_2<T, R> extends nj.p_2<R> {
    final Object source;
    final qj.e_2<? super T, ? extends R> mapper;

    public k_2(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        nj.Ops.map(source, mapper, sink);
    }
}
