// Stand-in for a renamed RxJava stream type (TaskStream): every source (nj.Source) is one; see nj.RxApi.
package stream;

public interface TaskStream<T> extends nj.RxApi<T> {
}
