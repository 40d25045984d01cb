// Stand-in for a renamed RxJava flatMap-like operator (ChainedSource): the source, then the next step; see nj.Chain.
package asyncops;

public class ChainedSource<T, R> extends nj.Chain<T, R> {
    public ChainedSource(Object source, Object next) {
        super(source, next);
    }
}
