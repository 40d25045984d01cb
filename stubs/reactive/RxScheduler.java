// Stand-in for a renamed RxJava Scheduler type (RxScheduler): every scheduler (nj.o_2) is one.
package reactive;

import java.util.concurrent.Executor;

public interface RxScheduler extends Executor {
}
