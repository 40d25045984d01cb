// Stand-in for RxJava's SingleFlatMap (renamed yj.f_2): maps the value to another single and
// gives that one's value.
package yj;

public class f_2<T, R> extends nj.p_2<R> {
    final Object source;
    final qj.e_2<? super T, ?> mapper;

    public f_2(nj.t_2<T> source, qj.e_2<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        nj.Ops.flatMap(source, mapper, sink);
    }
}
