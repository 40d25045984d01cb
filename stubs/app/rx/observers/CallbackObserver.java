// Stand-in for a renamed RxJava observer built from callbacks (CallbackObserver); see nj.Lambda for their roles.
package app.rx.observers;

public class CallbackObserver<T> extends nj.Lambda<T> {
    public CallbackObserver(Object callback) {
        super(callback);
    }

    public CallbackObserver(Object first, Object second) {
        super(first, second);
    }

    public CallbackObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public CallbackObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
