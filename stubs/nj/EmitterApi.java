// Part of the stand-in for the renamed RxJava core (nj.*): what the readable emitter names of the
// code offer: give the value (under the name each caller uses), fail, or ask whether it is over.
package nj;

public interface EmitterApi<T> {
    void onSuccess(T value);

    void onError(Throwable error);

    boolean isDisposed();

    void success(Object value);

    void report(Object value);

    void emit(Object value);

    void onResult(boolean value);

    boolean isCancelled();
}
