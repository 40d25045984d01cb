// Stand-in for a renamed RxJava SingleOnSubscribe (EmitterSource): work that gets an emitter.
package reactive;

public interface EmitterSource extends nj.Work {
    void subscribe(rx.CreateSingle.Emitter emitter);

    @Override
    default void start(nj.Emitter<?> emitter) {
        subscribe(emitter);
    }
}
