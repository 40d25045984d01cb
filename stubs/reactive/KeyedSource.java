// Stand-in for a renamed RxJava stream type (KeyedSource): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface KeyedSource<T> extends nj.RxApi<T> {
}
