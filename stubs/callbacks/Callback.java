// Stand-in for a renamed Consumer (Callback): the error/success consumer of a stream, the same
// thing as callbacks.Consumer (RxJava's Consumer), so it goes wherever that is asked for.
package callbacks;

public interface Callback<T> extends Consumer<T> {
    @Override
    void accept(T value);
}
