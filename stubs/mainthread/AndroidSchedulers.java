// Stand-in for renamed RxJava/RxAndroid schedulers (AndroidSchedulers): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package mainthread;

public final class AndroidSchedulers {
    public static reactive.Scheduler mainThread() {
        return mj.a_2.a();
    }

    private AndroidSchedulers() {
    }
}
