// Stand-in for a renamed RxJava single made from work (CallableSingleTask): runs it when subscribed; see nj.From.
package reactive.ops;

public class CallableSingleTask<T> extends nj.From<T> {
    public CallableSingleTask(Object work) {
        super(work);
    }
}
