// Stand-in for RxJava's CallbackCompletableObserver (renamed uj.e_2): (onError, onComplete).
package uj;

public class e_2 extends nj.Lambda<Object> {
    public e_2(Object onError, Object onComplete) {
        super(onError, onComplete);
    }

    public e_2(qj.d_2<? super Throwable> onError, qj.a_2 onComplete) {
        super(onError, onComplete);
    }
}
