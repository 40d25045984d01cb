// Stand-in for a renamed RxJava stream type (ScheduledCompletable): every source (nj.Source) is one; see nj.RxApi.
package rxcompletable;

public interface ScheduledCompletable<T> extends nj.RxApi<T> {
}
