// Stand-in for a renamed RxJava function type (RxBiAction); see nj.Fn.
package rxfunction;

public interface RxBiAction extends nj.Fn {
}
