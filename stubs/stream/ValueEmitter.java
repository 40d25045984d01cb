// Stand-in for a renamed RxJava SingleEmitter (ValueEmitter); see nj.Emitter.
package stream;

public interface ValueEmitter<T> extends nj.EmitterApi<T> {
}
