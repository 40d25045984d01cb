// Stand-in for a renamed RxJava observer built from callbacks (CompletionObserver); see nj.Lambda for their roles.
package observers;

public class CompletionObserver<T> extends nj.Lambda<T> {
    public CompletionObserver(Object callback) {
        super(callback);
    }

    public CompletionObserver(Object first, Object second) {
        super(first, second);
    }

    public CompletionObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public CompletionObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
