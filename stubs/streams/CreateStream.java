// Stand-in for a renamed RxJava single made from work (CreateStream): runs it when subscribed; see nj.From.
package streams;

public class CreateStream<T> extends nj.From<T> {
    public CreateStream(Object work) {
        super(work);
    }
}
