// Stand-in for a renamed RxJava stream type (Single): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Single<T> extends nj.RxApi<T> {
    /** A single that runs the callable when subscribed (the HTTP client makes its calls with it). */
    static <T> nj.p_2<T> fromCallable(java.util.concurrent.Callable<? extends T> callable) {
        return nj.p_2.fromCallable(callable);
    }
}
