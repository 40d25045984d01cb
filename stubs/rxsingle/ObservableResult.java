// Stand-in for a renamed RxJava observeOn operator (ObservableResult): delivers the result on a scheduler.
package rxsingle;

import java.util.concurrent.Executor;

public class ObservableResult<T> extends yj.l_2<T> {
    public ObservableResult(nj.t_2<T> source, Executor scheduler) {
        super(source, scheduler);
    }
}
