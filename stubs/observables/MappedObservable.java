// Stand-in for a renamed RxJava map operator (MappedObservable): maps the value of the source.
package observables;

public class MappedObservable<T, R> extends yj.k_2<T, R> {
    public MappedObservable(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
