// Stand-in for a renamed RxJava stream type (KeySource): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface KeySource<T> extends nj.RxApi<T> {
}
