// Stand-in for RxJava's ConsumerSingleObserver (renamed uj.f_2): (onSuccess, onError).
package uj;

public class f_2<T> extends nj.Lambda<T> {
    public f_2(Object onSuccess, Object onError) {
        super(onSuccess, onError);
    }

    public f_2(qj.d_2<? super T> onSuccess, qj.d_2<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
