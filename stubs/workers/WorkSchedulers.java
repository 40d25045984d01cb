// Stand-in for renamed RxJava/RxAndroid schedulers (WorkSchedulers): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package workers;

public final class WorkSchedulers {
    public static final nj.o_2 background = gk.a_2.b;

    private WorkSchedulers() {
    }
}
