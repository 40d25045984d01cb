// Stand-in for a renamed RxJava observer built from callbacks (ResultObserver); see nj.Lambda for their roles.
package observers;

public class ResultObserver<T> extends nj.Lambda<T> {
    public ResultObserver(Object callback) {
        super(callback);
    }

    public ResultObserver(Object first, Object second) {
        super(first, second);
    }

    public ResultObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public ResultObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
