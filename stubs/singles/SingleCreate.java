// Stand-in for a renamed RxJava single made from work (SingleCreate): runs it when subscribed; see nj.From.
package singles;

public class SingleCreate<T> extends nj.From<T> {
    public SingleCreate(Object work) {
        super(work);
    }
}
