// Stand-in for a renamed RxJava single made from work (CallableTask): runs it when subscribed; see nj.From.
package operators;

public class CallableTask<T> extends nj.From<T> {
    public CallableTask(Object work) {
        super(work);
    }
}
