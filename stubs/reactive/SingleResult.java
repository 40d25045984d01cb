// Stand-in for a renamed RxJava stream type (SingleResult): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface SingleResult<T> extends nj.RxApi<T> {
}
