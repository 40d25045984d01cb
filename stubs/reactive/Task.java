// Stand-in for a renamed RxJava stream type (Task): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Task<T> extends nj.RxApi<T> {
}
