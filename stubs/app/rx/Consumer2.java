// Stand-in for a renamed Consumer (Consumer2): the same thing as RxJava's Consumer (qj.d_2),
// and as every other Consumer name it extends (the fullest of them), so it goes wherever any of
// them is asked for.
package app.rx;

public interface Consumer2<T> extends function.Consumer2<T>, callback.Consumer2<T>,
        app.callback.Consumer2<T>, app.common.Consumer2<T>, app.consumer.Consumer2<T>,
        app.function.Consumer<T>, app.util.function.Consumer2<T>, callback.Consumer<T>,
        callbacks.Callback<T>, callbacks.Consumer2<T>, consumers.Consumer2<T>,
        functional.Consumer2<T>, functions.Consumer2<T>, printing.Consumer<T>,
        util.function.Consumer2<T> {
    @Override
    void accept(T value);
}
