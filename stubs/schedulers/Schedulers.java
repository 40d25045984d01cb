// Stand-in for renamed RxJava/RxAndroid schedulers (Schedulers): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package schedulers;

public final class Schedulers {
    public static final nj.o_2 IO = gk.a_2.b;

    private Schedulers() {
    }
}
