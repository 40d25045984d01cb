// Stand-in for a renamed RxJava flowable made from work (CreateStream): the work (nj.k_2) gets an
// emitter to push items, an error or completion through when subscribed; see xj.b_2.
package streams;

public class CreateStream<T> extends xj.b_2<T> {
    @SuppressWarnings("unchecked")
    public CreateStream(Object work) {
        super((nj.k_2<T>) work);
    }
}
