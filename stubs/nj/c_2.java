// Stand-in for RxJava's CompletableOnSubscribe (renamed nj.c_2): the work behind a created completable.
package nj;

public interface c_2 {
    void a(vj.c_2.a_2 emitter) throws Exception;
}
