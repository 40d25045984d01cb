// Stand-in for renamed RxJava/RxAndroid schedulers (SchedulerPool): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package schedulers;

public final class SchedulerPool {
    public static final nj.o_2 io = gk.a_2.b;
    public static final nj.o_2 background = gk.a_2.b;
    public static final nj.o_2 DEFAULT = gk.a_2.a;

    private SchedulerPool() {
    }
}
