// Stand-in for a renamed RxJava function type (RxAction); see nj.Fn.
package functions;

public interface RxAction extends nj.Fn {
}
