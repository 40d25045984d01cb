// Stand-in for a renamed RxJava function type (RxAction); see nj.Fn.
package reactive;

public interface RxAction extends nj.Fn {
}
