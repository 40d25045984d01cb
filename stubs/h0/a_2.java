// Stand-in for androidx.core.util.Consumer (renamed h0.a_2): the same thing as the code's Consumer2
// names and RxJava's Consumer (qj.d_2), so it goes wherever they are asked for.
package h0;

public interface a_2<T> extends app.function.Consumer2<T> {
    @Override
    void accept(T value);
}
