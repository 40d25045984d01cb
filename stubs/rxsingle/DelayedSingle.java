// Stand-in for a renamed RxJava SingleDelayWithCompletable (DelayedSingle): subscribes the single after the completable completed.
package rxsingle;

public class DelayedSingle<T> extends yj.b_2<T> {
    public DelayedSingle(nj.t_2<T> source, nj.d_2 other) {
        super(source, other);
    }
}
