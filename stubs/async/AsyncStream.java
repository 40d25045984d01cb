// Stand-in for a renamed RxJava stream type (AsyncStream): every source (nj.Source) is one; see nj.RxApi.
package async;

public interface AsyncStream<T> extends nj.RxApi<T> {
}
