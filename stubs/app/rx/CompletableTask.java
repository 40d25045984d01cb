// Stand-in for a renamed RxJava stream type (CompletableTask): every source (nj.Source) is one; see nj.RxApi.
package app.rx;

public interface CompletableTask<T> extends nj.RxApi<T> {
}
