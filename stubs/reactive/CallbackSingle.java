// Stand-in for a renamed RxJava created single (CallbackSingle): runs its work with an emitter when subscribed; see nj.From.
package reactive;

public class CallbackSingle<T> extends nj.From<T> {
    public CallbackSingle(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface CallbackEmitter<T> extends nj.EmitterApi<T> {
    }

    /** The work behind it: gets the emitter when a subscriber comes. */
    public interface OnSubscribe extends nj.Work {
        void subscribe(CallbackEmitter emitter);

        @Override
        default void start(nj.Emitter<?> emitter) {
            subscribe(emitter);
        }
    }
}
