// Stand-in for a renamed RxJava function type (RxBiFunction); see nj.Fn.
package functions;

public interface RxBiFunction extends nj.Fn {
}
