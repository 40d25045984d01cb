// Stand-in for a renamed RxJava single made from work (TaskSource): runs it when subscribed; see nj.From.
package async;

public class TaskSource<T> extends nj.From<T> {
    public TaskSource(Object work) {
        super(work);
    }
}
