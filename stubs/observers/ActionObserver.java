// Stand-in for a renamed RxJava observer built from callbacks (ActionObserver); see nj.Lambda for their roles.
package observers;

public class ActionObserver<T> extends nj.Lambda<T> {
    public ActionObserver(Object callback) {
        super(callback);
    }

    public ActionObserver(Object first, Object second) {
        super(first, second);
    }

    public ActionObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public ActionObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
