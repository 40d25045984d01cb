// Stand-in for a renamed RxJava stream type (RxSingle): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface RxSingle<T> extends nj.RxApi<T> {
}
