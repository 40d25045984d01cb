// Stand-in for a renamed RxJava stream type (Completable): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Completable<T> extends nj.RxApi<T> {
}
