// Stand-in for a renamed RxJava SingleOnSubscribe (EmitterSource): work that gets an emitter.
package rxsource;

public interface EmitterSource extends nj.Work {
    void subscribe(rxcore.CallbackSource.ProgressCallback callback);

    @Override
    default void start(nj.Emitter<?> emitter) {
        subscribe(emitter);
    }
}
