// Stand-in for renamed RxJava/RxAndroid schedulers (MainScheduler): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package mainthread;

public final class MainScheduler {
    public static nj.o_2 get() {
        return mj.a_2.a();
    }

    private MainScheduler() {
    }
}
