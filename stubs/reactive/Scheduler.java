// Stand-in for a renamed RxJava Scheduler type (Scheduler): every scheduler (nj.o_2) is one.
package reactive;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
}
