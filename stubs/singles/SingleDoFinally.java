// Stand-in for RxJava's SingleDoFinally (renamed singles.SingleDoFinally): runs the action once the single ends.
package singles;

public class SingleDoFinally<T> extends nj.p_2<T> {
    final Object source;
    final qj.a_2 action;

    public SingleDoFinally(nj.t_2<T> source, qj.a_2 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super T> sink) {
        nj.Ops.doFinally(source, action, sink);
    }
}
