// Stand-in for a renamed RxJava stream type (BoundSingle): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface BoundSingle<T> extends nj.RxApi<T> {
}
