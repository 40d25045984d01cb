// Stand-in for a renamed RxJava single made from work (TaskObservable): runs it when subscribed; see nj.From.
package observable;

public class TaskObservable<T> extends nj.From<T> {
    public TaskObservable(Object work) {
        super(work);
    }
}
