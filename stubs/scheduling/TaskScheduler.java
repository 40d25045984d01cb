// Stand-in for a renamed RxJava Scheduler type (TaskScheduler): every scheduler (nj.o_2) is one.
package scheduling;

import java.util.concurrent.Executor;

public interface TaskScheduler extends Executor {
}
