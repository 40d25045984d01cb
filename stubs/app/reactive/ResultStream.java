// Stand-in for a renamed RxJava stream type (ResultStream): every source (nj.Source) is one; see nj.RxApi.
package app.reactive;

public interface ResultStream<T> extends nj.RxApi<T> {
}
