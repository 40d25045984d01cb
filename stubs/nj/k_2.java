// Stand-in for RxJava's FlowableOnSubscribe (renamed nj.k_2): the work behind a created flowable.
package nj;

public interface k_2<T> {
    void a(xj.b_2.a_2<T> emitter);
}
