// Stand-in for a renamed RxJava function type (RxConsumer); see nj.Fn.
package reactive;

public interface RxConsumer extends nj.Fn {
}
