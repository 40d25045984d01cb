// Stand-in for a renamed RxJava created single (CreateSingle): runs its work with an emitter when subscribed; see nj.From.
package rx;

public class CreateSingle<T> extends nj.From<T> {
    public CreateSingle(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface Emitter<T> extends rxsingle.EmitterSingle.DefaultEmitter<T> {
    }
}
