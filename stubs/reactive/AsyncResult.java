// Stand-in for a renamed RxJava stream type (AsyncResult): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface AsyncResult<T> extends nj.RxApi<T> {
}
