// Stand-in for a renamed RxJava stream type (AsyncSingle): every source (nj.Source) is one; see nj.RxApi.
package rxcore;

public interface AsyncSingle<T> extends nj.RxApi<T> {
    /** Waits for both singles, then combines their values. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <R> nj.Readable<R> zip(nj.t_2<?> first, nj.t_2<?> second, qj.c_2 zipper) {
        return (nj.Readable<R>) new yj.r_2<>(java.util.Arrays.asList(first, second), zipper);
    }
}
