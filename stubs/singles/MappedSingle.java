// Stand-in for a renamed RxJava flatMap operator (MappedSingle): maps the value of the source to
// another single (or a plain value) and gives what that one gives.
package singles;

public class MappedSingle<T, R> extends yj.f_2<T, R> {
    public MappedSingle(nj.t_2<T> source, qj.e_2<? super T, ?> mapper) {
        super(source, mapper);
    }
}
