// Stand-in for RxJava's Predicate (renamed qj.f_2): tests a value.
package qj;

public interface f_2<T> {
    boolean test(T t);
}
