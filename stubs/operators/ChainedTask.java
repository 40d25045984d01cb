// Stand-in for a renamed RxJava flatMap-like operator (ChainedTask): the source, then the next step; see nj.Chain.
package operators;

public class ChainedTask<T, R> extends nj.Chain<T, R> {
    public ChainedTask(Object source, Object next) {
        super(source, next);
    }
}
