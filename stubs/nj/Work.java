// Part of the stand-in for the renamed RxJava core (nj.*): the readable names of the work behind a
// created stream (EmitterSource, ...) extend this; start hands over the emitter.
package nj;

public interface Work {
    void start(Emitter<?> emitter);
}
