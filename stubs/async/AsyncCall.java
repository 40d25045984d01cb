// Stand-in for a renamed RxJava stream type (AsyncCall): every source (nj.Source) is one; see nj.RxApi.
package async;

public interface AsyncCall<T> extends nj.RxApi<T> {
}
