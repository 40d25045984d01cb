// Stand-in for a renamed RxJava single made from work (ObservableSource): runs it when subscribed; see nj.From.
package single;

public class ObservableSource<T> extends nj.From<T> {
    public ObservableSource(Object work) {
        super(work);
    }
}
