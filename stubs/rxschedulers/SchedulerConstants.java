// Stand-in for renamed RxJava/RxAndroid schedulers (SchedulerConstants): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package rxschedulers;

public final class SchedulerConstants {
    public static final nj.o_2 IO = gk.a_2.b;

    private SchedulerConstants() {
    }
}
