// Stand-in for a renamed RxJava stream type (NoteEditObservable): every source (nj.Source) is one; see nj.RxApi.
package app.reactive;

public interface NoteEditObservable<T> extends nj.RxApi<T> {
}
