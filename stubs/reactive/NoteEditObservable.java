// Stand-in for a renamed RxJava stream type (NoteEditObservable): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface NoteEditObservable<T> extends nj.RxApi<T> {
    /** The items of the list, one after the other. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> nj.Readable<T> fromList(Iterable<?> items) {
        return (nj.Readable<T>) nj.i_2.g(items);
    }
}
