// Stand-in for a renamed RxJava function type (RxConsumer); see nj.Fn.
package rx;

public interface RxConsumer extends nj.Fn {
}
