// Stand-in for RxJava's SingleTransformer (renamed nj.m_2).
package nj;

public interface m_2<U, D> {
    t_2<D> a(p_2<U> upstream);
}
