// Stand-in for a renamed RxJava created observable (Observable): runs its work with an emitter when
// subscribed; see nj.From.
package single;

public class Observable<T> extends nj.From<T> {
    public Observable(Object work) {
        super(work);
    }

    /** The emitter its work gets; the one emitter class (nj.Emitter) extends it. */
    public static class ProgressCallback<T> extends yj.a_2.a_3<T> {
        public ProgressCallback(nj.Sink<? super T> sink) {
            super(sink);
        }
    }

    /** The work behind it: gets the emitter when a subscriber comes. */
    public interface OnSubscribe extends nj.Work {
        void subscribe(ProgressCallback emitter);

        @Override
        default void start(nj.Emitter<?> emitter) {
            subscribe(emitter);
        }
    }
}
