// Stand-in for RxJava's Consumer (renamed qj.d_2): takes a value (or an error).
package qj;

public interface d_2<T> {
    void accept(T t);
}
