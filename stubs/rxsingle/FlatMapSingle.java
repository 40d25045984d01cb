// Stand-in for a renamed RxJava flatMap-like operator (FlatMapSingle): the source, then the next step; see nj.Chain.
package rxsingle;

public class FlatMapSingle<T, R> extends nj.Chain<T, R> {
    public FlatMapSingle(Object source, Object next) {
        super(source, next);
    }
}
