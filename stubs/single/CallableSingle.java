// Stand-in for a renamed RxJava single made from work (CallableSingle): runs it when subscribed; see nj.From.
package single;

public class CallableSingle<T> extends nj.From<T> {
    public CallableSingle(Object work) {
        super(work);
    }
}
