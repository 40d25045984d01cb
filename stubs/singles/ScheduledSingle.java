// Stand-in for a renamed RxJava observeOn operator (ScheduledSingle): delivers the result on a scheduler.
package singles;

import java.util.concurrent.Executor;

public class ScheduledSingle<T> extends yj.l_2<T> {
    public ScheduledSingle(nj.t_2<T> source, Executor scheduler) {
        super(source, scheduler);
    }
}
