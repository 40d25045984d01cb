// Stand-in for a renamed RxJava observer built from callbacks (CompletableResultObserver); see nj.Lambda for their roles.
package observers;

public class CompletableResultObserver<T> extends nj.Lambda<T> {
    public CompletableResultObserver(Object callback) {
        super(callback);
    }

    public CompletableResultObserver(Object first, Object second) {
        super(first, second);
    }

    public CompletableResultObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public CompletableResultObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
