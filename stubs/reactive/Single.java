// Stand-in for a renamed RxJava stream type (Single): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Single<T> extends nj.RxApi<T> {
}
