// Stand-in for a renamed RxJava map operator (ObservableCombine): maps the value of the source.
package rxsingle;

public class ObservableCombine<T, R> extends yj.k_2<T, R> {
    public ObservableCombine(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
