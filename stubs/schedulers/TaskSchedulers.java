// Stand-in for renamed RxJava/RxAndroid schedulers (TaskSchedulers): io is the io pool (gk.a_2.b), main the main looper (mj.a_2).
package schedulers;

public final class TaskSchedulers {
    public static final nj.o_2 io = gk.a_2.b;
    public static final nj.o_2 background = gk.a_2.b;

    private TaskSchedulers() {
    }
}
