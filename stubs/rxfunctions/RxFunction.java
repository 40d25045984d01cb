// Stand-in for a renamed RxJava function type (RxFunction); see nj.Fn.
package rxfunctions;

public interface RxFunction extends nj.Fn {
}
