// Stand-in for a renamed RxJava observeOn operator (ObserveOnSingle): delivers the result on a scheduler.
package rxsingle;

import java.util.concurrent.Executor;

public class ObserveOnSingle<T> extends yj.l_2<T> {
    public ObserveOnSingle(nj.t_2<T> source, Executor scheduler) {
        super(source, scheduler);
    }
}
