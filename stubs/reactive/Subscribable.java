// Stand-in for a renamed RxJava stream type (Subscribable): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Subscribable<T> extends nj.RxApi<T> {
}
