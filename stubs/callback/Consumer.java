// Stand-in for a renamed Consumer (Consumer): the same thing as RxJava's Consumer (qj.d_2) and
// callback.Consumer2, so it goes wherever they are asked for.
package callback;

public interface Consumer<T> extends callback.Consumer2<T> {
    @Override
    void accept(T value);
}
