// Stand-in for a renamed RxJava observer built from callbacks (ConsumerSingleObserver); see nj.Lambda for their roles.
package observers;

public class ConsumerSingleObserver<T> extends nj.Lambda<T> {
    public ConsumerSingleObserver(Object callback) {
        super(callback);
    }

    public ConsumerSingleObserver(Object first, Object second) {
        super(first, second);
    }

    public ConsumerSingleObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public ConsumerSingleObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
