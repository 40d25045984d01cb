// Stand-in for androidx.lifecycle.Observer under its short name: i(value) receives the value.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void i(T value);

    @Override
    default void onChanged(T value) {
        i(value);
    }
}
