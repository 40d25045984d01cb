// Stand-in for a renamed RxJava single made from work (SingleFromSupplier): runs it when subscribed; see nj.From.
package singles;

public class SingleFromSupplier<T> extends nj.From<T> {
    public SingleFromSupplier(Object work) {
        super(work);
    }
}
