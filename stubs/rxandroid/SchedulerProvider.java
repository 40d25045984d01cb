// Stand-in for renamed RxJava/RxAndroid schedulers (SchedulerProvider): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package rxandroid;

public final class SchedulerProvider {
    public static rx.Scheduler mainThread() {
        return mj.a_2.a();
    }

    private SchedulerProvider() {
    }
}
