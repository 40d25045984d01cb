// Stand-in for a renamed RxJava observeOn operator (SingleObserveOn): delivers the result on a scheduler.
package singles;

import java.util.concurrent.Executor;

public class SingleObserveOn<T> extends yj.l_2<T> {
    public SingleObserveOn(nj.t_2<T> source, Executor scheduler) {
        super(source, scheduler);
    }
}
