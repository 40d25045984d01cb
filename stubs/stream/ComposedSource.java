// Stand-in for a renamed RxJava stream type (ComposedSource): every source (nj.Source) is one; see nj.RxApi.
package stream;

public interface ComposedSource<T> extends nj.RxApi<T> {
}
