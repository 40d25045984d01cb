// Stand-in for a renamed RxJava function type (RxConsumer); see nj.Fn.
package functions;

public interface RxConsumer extends nj.Fn {
}
