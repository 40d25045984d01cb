// Stand-in for RxJava's FuseToObservable (renamed fusion.ToObservable): a source that has an observable form.
package fusion;

public interface ToObservable<T> {
    nj.Readable<T> toObservable();
}
