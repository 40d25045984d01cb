// Stand-in for a renamed RxJava stream type (Completion): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Completion<T> extends nj.RxApi<T> {
}
