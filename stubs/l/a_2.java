// Stand-in for androidx.arch.core.util.Function (renamed l.a_2): apply(input) gives the output.
package l;

public interface a_2<I, O> {
    O apply(I input);
}
