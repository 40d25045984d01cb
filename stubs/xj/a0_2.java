// Stand-in for RxJava's FlowableToListSingle (renamed xj.a0_2): a single of the list of all items.
package xj;

import java.util.List;

public class a0_2<T> extends nj.p_2<List<T>> {
    final Object source;

    public a0_2(nj.l_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super List<T>> sink) {
        nj.Ops.toList(source, sink);
    }
}
