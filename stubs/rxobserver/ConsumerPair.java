// Stand-in for a renamed RxJava observer built from callbacks (ConsumerPair); see nj.Lambda for their roles.
package rxobserver;

public class ConsumerPair<T> extends nj.Lambda<T> {
    public ConsumerPair(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
