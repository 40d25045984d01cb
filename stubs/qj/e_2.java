// Stand-in for RxJava's Function (renamed qj.e_2): maps one value to another.
package qj;

public interface e_2<T, R> {
    R apply(T t);
}
