// Stand-in for a renamed RxJava stream type (Request): every source (nj.Source) is one; see nj.RxApi.
package rx;

public interface Request<T> extends nj.RxApi<T> {
}
