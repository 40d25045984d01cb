// Part of the stand-in for the renamed RxJava core (nj.*): the receiving end of a stream.
// Singles deliver onNext then onComplete, completables onComplete alone, flowables any number of
// onNext calls; a sink that reports isDisposed() gets nothing more.
package nj;

public interface Sink<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
