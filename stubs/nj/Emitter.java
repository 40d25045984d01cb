// Part of the stand-in for the renamed RxJava core (nj.*): the emitter every created single hands
// to its work, under whichever emitter name the work declares (yj.a_2.a_3, CreateSingle.Emitter,
// EmitterSingle.DefaultEmitter, ...): each gives the value, reports an error or tells whether the
// subscriber is gone.
package nj;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Emitter<T> extends single.Observable.ProgressCallback<T> implements Emitters<T> {

    public Emitter(Sink<? super T> sink) {
        super(sink);
    }

    @Override
    public void report(Object value) {
        onSuccess((T) value);
    }

    @Override
    public void emit(Object value) {
        onSuccess((T) value);
    }

    @Override
    public void onResult(boolean value) {
        onSuccess((T) Boolean.valueOf(value));
    }

    @Override
    public void success(Object value) {
        onSuccess((T) value);
    }

    @Override
    public boolean isCancelled() {
        return isDisposed();
    }
}
