// Stand-in for a renamed RxJava observer built from callbacks (LambdaSubscriber); see nj.Lambda for their roles.
package observers;

public class LambdaSubscriber<T> extends nj.Lambda<T> {
    public LambdaSubscriber(Object callback) {
        super(callback);
    }

    public LambdaSubscriber(Object first, Object second) {
        super(first, second);
    }

    public LambdaSubscriber(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public LambdaSubscriber(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
