// Stand-in for a renamed RxJava function type (RxConsumer); see nj.Fn.
package app.reactive.functions;

public interface RxConsumer extends nj.Fn {
}
