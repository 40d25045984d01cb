// Stand-in for a renamed RxJava function type (ValueFunction); see nj.Fn.
package functions;

public interface ValueFunction extends nj.Fn {
}
