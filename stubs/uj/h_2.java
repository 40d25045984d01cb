// Stand-in for RxJava's LambdaSubscriber (renamed uj.h_2): (onNext, onError, onComplete).
package uj;

public class h_2<T> extends nj.Lambda<T> {
    public h_2(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
