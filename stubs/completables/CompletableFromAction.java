// Stand-in for a renamed RxJava completable made from work (CompletableFromAction): runs it when subscribed; see nj.From.
package completables;

public class CompletableFromAction extends nj.From.Completable {
    public CompletableFromAction(Object work) {
        super(work);
    }
}
