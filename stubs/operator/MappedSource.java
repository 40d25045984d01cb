// Stand-in for a renamed RxJava map operator (MappedSource): maps the value of the source.
package operator;

public class MappedSource<T, R> extends yj.k_2<T, R> {
    public MappedSource(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
