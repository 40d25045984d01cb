// Stand-in for a renamed RxJava single made from work (RxCallableSingle): runs it when subscribed; see nj.From.
package single;

public class RxCallableSingle<T> extends nj.From<T> {
    public RxCallableSingle(Object work) {
        super(work);
    }
}
