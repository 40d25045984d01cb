// Stand-in for RxJava's CompletableSource (renamed nj.d_2).
package nj;

public interface d_2 {
}
