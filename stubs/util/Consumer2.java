// Stand-in for a renamed Consumer (Consumer2): the same thing as RxJava's Consumer (qj.d_2).
package util;

public interface Consumer2<T> extends qj.d_2<T> {
    @Override
    void accept(T value);
}
