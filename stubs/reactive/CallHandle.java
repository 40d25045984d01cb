// Stand-in for a renamed RxJava stream type (CallHandle): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface CallHandle<T> extends nj.RxApi<T> {
    /** A completable that runs the callable when subscribed, its result unused. */
    static nj.a_2 fromCallable(java.util.concurrent.Callable<?> callable) {
        return nj.a_2.fromCallable(callable);
    }
}
