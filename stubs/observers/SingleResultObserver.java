// Stand-in for a renamed RxJava observer built from callbacks (SingleResultObserver); see nj.Lambda for their roles.
package observers;

public class SingleResultObserver<T> extends nj.Lambda<T> {
    public SingleResultObserver(Object callback) {
        super(callback);
    }

    public SingleResultObserver(Object first, Object second) {
        super(first, second);
    }

    public SingleResultObserver(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public SingleResultObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
