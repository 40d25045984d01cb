// Stand-in for a renamed RxJava created single (ResultTask): runs its work with an emitter when subscribed; see nj.From.
package async;

public class ResultTask<T> extends nj.From<T> {
    public ResultTask(Object work) {
        super(work);
    }

    /** The emitter its work gets; see nj.Emitter. */
    public interface ResultEmitter<T> extends stream.ValueEmitter<T> {
    }
}
