// Stand-in for a renamed RxJava completable made from work (ActionSource): runs it when subscribed; see nj.From.
package completables;

public class ActionSource extends nj.From.Completable {
    public ActionSource(Object work) {
        super(work);
    }
}
