// Stand-in for a renamed RxJava stream type (ResultSource): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface ResultSource<T> extends nj.RxApi<T> {
}
