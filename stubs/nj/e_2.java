// Stand-in for RxJava's CompletableTransformer (renamed nj.e_2).
package nj;

public interface e_2 {
    d_2 b(a_2 upstream);
}
