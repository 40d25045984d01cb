// Stand-in for a renamed RxJava observer built from callbacks (ConsumerObserver); see nj.Lambda for their roles.
package app.rx;

public class ConsumerObserver<T> extends nj.Lambda<T> {
    public ConsumerObserver(Object first, Object second) {
        super(first, second);
    }

    public ConsumerObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
