// Stand-in for a renamed RxJava single made from work (CallableSource): runs it when subscribed; see nj.From.
package async;

public class CallableSource<T> extends nj.From<T> {
    public CallableSource(Object work) {
        super(work);
    }
}
