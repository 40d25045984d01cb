// Stand-in for a renamed RxJava created single (CallbackSource): runs its work with an emitter when subscribed; see nj.From.
package rxcore;

public class CallbackSource<T> extends nj.From<T> {
    public CallbackSource(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface ProgressCallback<T> extends nj.EmitterApi<T> {
    }
}
