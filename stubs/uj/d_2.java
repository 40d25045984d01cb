// Stand-in for RxJava's BiConsumerSingleObserver (renamed uj.d_2): gives (value, null) or
// (null, error) to one BiConsumer.
package uj;

public class d_2<T> extends nj.Lambda<T> {
    public d_2(qj.b_2<? super T, ? super Throwable> onResult) {
        super(onResult);
    }
}
