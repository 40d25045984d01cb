// Stand-in for a renamed RxJava single made from work (ObservableTask): runs it when subscribed; see nj.From.
package reactive;

public class ObservableTask<T> extends nj.From<T> {
    public ObservableTask(Object work) {
        super(work);
    }
}
