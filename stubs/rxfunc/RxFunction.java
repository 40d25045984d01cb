// Stand-in for a renamed RxJava function type (RxFunction); see nj.Fn.
package rxfunc;

public interface RxFunction extends nj.Fn {
}
