// Stand-in for a renamed RxJava stream type (ListSingle): every source (nj.Source) is one; see nj.RxApi.
package observables;

public interface ListSingle<T> extends nj.RxApi<T> {
}
