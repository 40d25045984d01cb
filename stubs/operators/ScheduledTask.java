// Stand-in for a renamed RxJava stream type (ScheduledTask): every source (nj.Source) is one; see nj.RxApi.
package operators;

public interface ScheduledTask<T> extends nj.RxApi<T> {
}
