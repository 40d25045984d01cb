// Stand-in for a renamed RxJava function type (RxAction); see nj.Fn.
package rxfunctions;

public interface RxAction extends nj.Fn {
}
