// Stand-in for a renamed RxJava stream type (CallHandle): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface CallHandle<T> extends nj.RxApi<T> {
}
