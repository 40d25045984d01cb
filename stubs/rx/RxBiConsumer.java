// Stand-in for a renamed RxJava function type (RxBiConsumer); see nj.Fn.
package rx;

public interface RxBiConsumer extends nj.Fn {
}
