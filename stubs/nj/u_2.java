// Stand-in for RxJava's FlowableTransformer (renamed nj.u_2).
package nj;

public interface u_2<U, D> {
    l_2<D> c(i_2<U> upstream);
}
