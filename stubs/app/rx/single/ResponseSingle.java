// Stand-in for a renamed RxJava stream type (ResponseSingle): every source (nj.Source) is one; see nj.RxApi.
package app.rx.single;

public interface ResponseSingle<T> extends nj.RxApi<T> {
}
