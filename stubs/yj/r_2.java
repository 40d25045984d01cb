// Stand-in for RxJava's SingleZipArray (renamed yj.r_2): waits for every single, then combines
// their values.
package yj;

import java.util.List;

public class r_2<R> extends nj.p_2<R> {
    final List<?> sources;
    final Object zipper;

    public r_2(List<?> sources, Object zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super R> sink) {
        nj.Ops.zip(sources, zipper, sink);
    }
}
