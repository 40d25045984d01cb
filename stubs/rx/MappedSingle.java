// Stand-in for a renamed RxJava map operator (MappedSingle): maps the value of the source.
package rx;

public class MappedSingle<T, R> extends yj.k_2<T, R> {
    public MappedSingle(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
