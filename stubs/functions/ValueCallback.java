// Stand-in for a renamed RxJava function type (ValueCallback); see nj.Fn.
package functions;

public interface ValueCallback extends nj.Fn {
}
