// Stand-in for a renamed RxJava single made from work (FromCallable): runs it when subscribed; see nj.From.
package app.observable;

public class FromCallable<T> extends nj.From<T> {
    public FromCallable(Object work) {
        super(work);
    }
}
