// Stand-in for RxJava's SingleSource (renamed nj.t_2): anything a single can be built from.
package nj;

public interface t_2<T> {
}
