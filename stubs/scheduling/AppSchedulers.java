// Stand-in for renamed RxJava/RxAndroid schedulers (AppSchedulers): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package scheduling;

public final class AppSchedulers {
    public static final nj.o_2 IO = gk.a_2.b;

    private AppSchedulers() {
    }
}
