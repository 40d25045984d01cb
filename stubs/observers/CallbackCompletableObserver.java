// Stand-in for a renamed RxJava observer built from callbacks (CallbackCompletableObserver); see nj.Lambda for their roles.
package observers;

public class CallbackCompletableObserver<T> extends nj.Lambda<T> {
    public CallbackCompletableObserver(Object callback) {
        super(callback);
    }

    public CallbackCompletableObserver(Object first, Object second) {
        super(first, second);
    }

    public CallbackCompletableObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public CallbackCompletableObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
