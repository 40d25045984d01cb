// Stand-in for a renamed RxJava stream type (RxSingle): every source (nj.Source) is one; see nj.RxApi.
package single;

public interface RxSingle<T> extends rxsource.CallHandle<T> {
}
