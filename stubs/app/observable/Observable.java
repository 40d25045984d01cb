// Stand-in for a renamed RxJava created single (Observable): runs its work with an emitter when subscribed; see nj.From.
package app.observable;

public class Observable<T> extends nj.From<T> {
    public Observable(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface ProgressCallback<T> extends nj.EmitterApi<T>, app.call.Callback {
    }
}
