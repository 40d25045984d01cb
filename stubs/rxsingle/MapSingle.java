// Stand-in for a renamed RxJava map operator (MapSingle): maps the value of the source.
package rxsingle;

public class MapSingle<T, R> extends yj.k_2<T, R> {
    public MapSingle(nj.t_2<T> source, qj.e_2<? super T, ? extends R> mapper) {
        super(source, mapper);
    }
}
