// Stand-in for a renamed RxJava flatMap-like operator (RxChainedSingle): the source, then the next step; see nj.Chain.
package single;

public class RxChainedSingle<T, R> extends nj.Chain<T, R> {
    public RxChainedSingle(Object source, Object next) {
        super(source, next);
    }
}
