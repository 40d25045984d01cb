// Stand-in for Reactive Streams' Publisher (renamed nj.l_2): what a flowable is built from.
package nj;

public interface l_2<T> {
}
