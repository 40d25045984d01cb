// Stand-in for a renamed RxJava observer built from callbacks (ConsumerSingle); see nj.Lambda for their roles.
package rxobserver;

public class ConsumerSingle<T> extends nj.Lambda<T> {
    public ConsumerSingle(Object callback) {
        super(callback);
    }

    public ConsumerSingle(Object first, Object second) {
        super(first, second);
    }

    public ConsumerSingle(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }

    public ConsumerSingle(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
