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
}
