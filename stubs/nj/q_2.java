// Stand-in for RxJava's SingleEmitter (renamed nj.q_2): b delivers the value, a() tells whether the
// subscriber is gone.
package nj;

public interface q_2<T> {
    void b(T value);

    boolean a();

    void onError(Throwable error);
}
