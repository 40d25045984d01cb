// Stand-in for a renamed RxJava map operator (MappedStream): maps the value of the source.
package reactive;

public class MappedStream<T, R> extends yj.k_2<T, R> {
    public MappedStream(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
