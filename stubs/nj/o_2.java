// Stand-in for RxJava's Scheduler (renamed nj.o_2): runs work on its threads. The readable
// scheduler names of the code are interfaces this class implements.
package nj;

import java.util.concurrent.Executor;

public abstract class o_2 implements Executor, reactive.Scheduler, rx.Scheduler, reactive.RxScheduler,
        app.reactive.internal.Schedulers.MainThreadScheduler, scheduling.TaskScheduler {
}
