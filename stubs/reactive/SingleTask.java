// Stand-in for a renamed RxJava stream type (SingleTask): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface SingleTask<T> extends nj.RxApi<T> {
}
