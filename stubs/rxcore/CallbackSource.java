// Stand-in for a renamed RxJava created single (CallbackSource): runs its work with an emitter when subscribed; see nj.From.
package rxcore;

public class CallbackSource<T> extends nj.From<T> {
    public CallbackSource(Object work) {
        super(work);
    }

    /**
     * The emitter its work gets; see nj.Emitter. It is also the emitter name its works hand it on
     * as (async.ResultTask.ResultEmitter).
     */
    public interface ProgressCallback<T> extends async.ResultTask.ResultEmitter<T> {
    }
}
