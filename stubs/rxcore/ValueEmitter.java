// Stand-in for a renamed RxJava SingleEmitter (ValueEmitter); see nj.Emitter.
package rxcore;

public interface ValueEmitter<T> extends nj.EmitterApi<T> {
}
