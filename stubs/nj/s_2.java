// Stand-in for RxJava's SingleOnSubscribe (renamed nj.s_2): the work behind a created single.
package nj;

public interface s_2<T> {
    void l(yj.a_2.a_3<T> emitter);
}
