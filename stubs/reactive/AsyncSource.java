// Stand-in for a renamed RxJava stream type (AsyncSource): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface AsyncSource<T> extends nj.RxApi<T> {
}
