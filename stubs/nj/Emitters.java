// Part of the stand-in for the renamed RxJava core (nj.*): the readable emitter names, all of which
// the one emitter (nj.Emitter) is.
package nj;

public interface Emitters<T> extends
        rx.CreateSingle.Emitter<T>,
        reactive.CallbackSingle.CallbackEmitter<T>,
        rxcore.CallbackSource.ProgressCallback<T>,
        rxsingle.EmitterSingle.DefaultEmitter<T>,
        async.ResultTask.ResultEmitter<T>,
        rxcore.ValueEmitter<T>,
        stream.ValueEmitter<T>,
        app.observable.Observable.ProgressCallback<T> {
}
