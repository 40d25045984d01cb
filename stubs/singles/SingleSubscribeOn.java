// Stand-in for a renamed RxJava stream type (SingleSubscribeOn): every source (nj.Source) is one; see nj.RxApi.
package singles;

public interface SingleSubscribeOn<T> extends nj.RxApi<T> {
}
