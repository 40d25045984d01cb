// Stand-in for a renamed RxJava created single (EmitterSingle): runs its work with an emitter when subscribed; see nj.From.
package rxsingle;

public class EmitterSingle<T> extends nj.From<T> {
    public EmitterSingle(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface DefaultEmitter<T> extends rxcore.ValueEmitter<T> {
    }
}
