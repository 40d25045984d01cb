// Stand-in for a renamed RxJava stream type (RxCall): every source (nj.Source) is one; see nj.RxApi.
package app.rx;

public interface RxCall<T> extends nj.RxApi<T> {
}
