// Stand-in for a renamed RxJava single made from work (CreateTask): runs it when subscribed; see nj.From.
package app.util.rx;

public class CreateTask<T> extends nj.From<T> {
    public CreateTask(Object work) {
        super(work);
    }
}
