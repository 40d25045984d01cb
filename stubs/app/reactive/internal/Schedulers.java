// Stand-in for renamed RxJava/RxAndroid schedulers (Schedulers): MAIN_THREAD runs work on the main looper.
package app.reactive.internal;

import java.util.concurrent.Executor;

public final class Schedulers {
    public static final MainThreadScheduler MAIN_THREAD = mj.a_2.a();

    private Schedulers() {
    }

    /** The main-thread scheduler's type; every scheduler (nj.o_2) is one. */
    public interface MainThreadScheduler extends Executor {
    }
}
