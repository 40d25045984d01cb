// Stand-in for a renamed RxJava single made from work (ObservableCreator): runs it when subscribed; see nj.From.
package app.reactive.source;

public class ObservableCreator<T> extends nj.From<T> {
    public ObservableCreator(Object work) {
        super(work);
    }
}
