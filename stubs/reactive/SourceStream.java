// Stand-in for a renamed RxJava stream type (SourceStream): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface SourceStream<T> extends nj.RxApi<T> {
}
