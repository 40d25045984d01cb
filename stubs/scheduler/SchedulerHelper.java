// Stand-in for a renamed RxJava scheduler helper (SchedulerHelper): the usual io/main pair.
package scheduler;

public final class SchedulerHelper {
    private SchedulerHelper() {
    }

    /**
     * The request runs on the io scheduler and its result comes on the main thread; an error is
     * also reported here before it reaches the subscriber.
     */
    public static <T> yj.d_2<T> applySchedulers(nj.t_2<T> request) {
        return new yj.d_2<>(new yj.l_2<>(new yj.m_2<>(request, gk.a_2.b), mj.a_2.a()), Throwable::printStackTrace);
    }
}
