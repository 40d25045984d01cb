// Stand-in for a renamed RxJava function type (Mapper); see nj.Fn.
package functions;

public interface Mapper extends nj.Fn {
}
