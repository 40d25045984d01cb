// Stand-in for a renamed RxJava single made from work (SingleFromCallable): runs it when subscribed; see nj.From.
package singles;

public class SingleFromCallable<T> extends nj.From<T> {
    public SingleFromCallable(Object work) {
        super(work);
    }
}
