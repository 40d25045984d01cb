// Stand-in for renamed RxJava/RxAndroid schedulers (MainThread): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package mainthread;

public final class MainThread {
    public static reactive.RxScheduler scheduler() {
        return mj.a_2.a();
    }

    private MainThread() {
    }
}
