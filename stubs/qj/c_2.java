// Stand-in for RxJava's BiFunction (renamed qj.c_2): combines two values into one.
package qj;

public interface c_2<T, U, R> {
    R apply(T t, U u);
}
