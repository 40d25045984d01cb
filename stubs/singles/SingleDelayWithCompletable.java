// Stand-in for a renamed RxJava SingleDelayWithCompletable (SingleDelayWithCompletable): subscribes the single after the completable completed.
package singles;

public class SingleDelayWithCompletable<T> extends yj.b_2<T> {
    public SingleDelayWithCompletable(nj.t_2<T> source, nj.d_2 other) {
        super(source, other);
    }
}
