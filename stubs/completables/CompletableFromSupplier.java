// Stand-in for a renamed RxJava completable made from work (CompletableFromSupplier): runs it when subscribed; see nj.From.
package completables;

public class CompletableFromSupplier extends nj.From.Completable {
    public CompletableFromSupplier(Object work) {
        super(work);
    }
}
