// Stand-in for a renamed Consumer (Consumer2): the same thing as RxJava's Consumer (qj.d_2),
// and as the Consumer2 names it extends, so it goes wherever they are asked for.
package function;

public interface Consumer2<T> extends app.function.Consumer2<T>, support.Consumer2<T>, callbacks.Consumer<T> {
    @Override
    void accept(T value);
}
