// Stand-in for a renamed RxJava observer built from callbacks (ConsumerObserver2); see nj.Lambda for their roles.
package app.reactive.observer;

public class ConsumerObserver2<T> extends nj.Lambda<T> {
    public ConsumerObserver2(Object callback) {
        super(callback);
    }

    public ConsumerObserver2(Object first, Object second) {
        super(first, second);
    }

    public ConsumerObserver2(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public ConsumerObserver2(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
