// Stand-in for a renamed RxJava stream type (SubscribeOn): every source (nj.Source) is one; see nj.RxApi.
package rxsingle;

public interface SubscribeOn<T> extends nj.RxApi<T> {
}
