// Stand-in for a renamed RxJava map operator (KeyedPair): maps the value of the source.
package operators;

public class KeyedPair<T, R> extends yj.k_2<T, R> {
    public KeyedPair(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
