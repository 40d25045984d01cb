// Stand-in for a renamed RxJava stream type (ApiSingle): every source (nj.Source) is one; see nj.RxApi.
package rx;

public interface ApiSingle<T> extends nj.RxApi<T> {
}
