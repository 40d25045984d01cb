// Stand-in for a renamed RxJava single made from work (DeferredSource): runs it when subscribed; see nj.From.
package reactive;

public class DeferredSource<T> extends nj.From<T> {
    public DeferredSource(Object work) {
        super(work);
    }
}
