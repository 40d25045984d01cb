// Stand-in for a renamed RxJava function type (RxListener); see nj.Fn.
package events;

public interface RxListener extends nj.Fn {
}
