// Stand-in for RxJava's SingleZipIterable (renamed yj.s_2): waits for every single of a list, then
// gives the array of their values to the zipper.
package yj;

import java.util.ArrayList;
import java.util.List;

public class s_2<R> extends nj.p_2<R> {
    final Iterable<?> sources;
    final qj.e_2<? super Object[], ? extends R> zipper;

    public s_2(Iterable<?> sources, qj.e_2<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        List<Object> list = new ArrayList<>();
        for (Object source : sources) list.add(source);
        nj.Ops.zip(list, zipper, sink);
    }
}
