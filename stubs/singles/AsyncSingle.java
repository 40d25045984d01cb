// Stand-in for a renamed RxJava stream type (AsyncSingle): every source (nj.Source) is one; see nj.RxApi.
package singles;

public interface AsyncSingle<T> extends nj.RxApi<T> {
}
