// Stand-in for a renamed RxJava completable made from work (ActionCompletable): runs it when subscribed; see nj.From.
package rxcompletable;

public class ActionCompletable extends nj.From.Completable {
    public ActionCompletable(Object work) {
        super(work);
    }
}
