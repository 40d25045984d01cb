// Stand-in for androidx.core.util.Pair (renamed h0.c_2): two values carried together.
package h0;

public class c_2<F, S> {
    public final F first;
    public final S second;

    public c_2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
