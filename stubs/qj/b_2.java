// Stand-in for RxJava's BiConsumer (renamed qj.b_2): takes a result and an error, one of them null.
package qj;

public interface b_2<T, U> {
    void accept(T t, U u);
}
