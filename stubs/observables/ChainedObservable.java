// Stand-in for a renamed RxJava flatMap-like operator (ChainedObservable): the source, then the next step; see nj.Chain.
package observables;

public class ChainedObservable<T, R> extends nj.Chain<T, R> {
    public ChainedObservable(Object source, Object next) {
        super(source, next);
    }
}
