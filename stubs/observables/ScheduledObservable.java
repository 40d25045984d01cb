// Stand-in for a renamed RxJava stream type (ScheduledObservable): every source (nj.Source) is one; see nj.RxApi.
package observables;

public interface ScheduledObservable<T> extends nj.RxApi<T> {
}
