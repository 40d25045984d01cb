// Stand-in for renamed RxJava/RxAndroid schedulers (SchedulerPool): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package rxschedulers;

public final class SchedulerPool {
    public static final nj.o_2 BACKGROUND = gk.a_2.b;

    private SchedulerPool() {
    }
}
