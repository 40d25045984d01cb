// Stand-in for a renamed RxJava single made from work (RxObservable): runs it when subscribed; see nj.From.
package observable;

public class RxObservable<T> extends nj.From<T> {
    public RxObservable(Object work) {
        super(work);
    }
}
