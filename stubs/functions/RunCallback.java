// Stand-in for a renamed RxJava function type (RunCallback); see nj.Fn.
package functions;

public interface RunCallback extends nj.Fn {
}
