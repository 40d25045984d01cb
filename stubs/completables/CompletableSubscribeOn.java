// Stand-in for a renamed RxJava stream type (CompletableSubscribeOn): every source (nj.Source) is one; see nj.RxApi.
package completables;

public interface CompletableSubscribeOn<T> extends nj.RxApi<T> {
}
