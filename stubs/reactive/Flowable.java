// Stand-in for a renamed RxJava stream type (Flowable): every source (nj.Source) is one; see nj.RxApi.
package reactive;

public interface Flowable<T> extends nj.RxApi<T> {
    static <T> flowables.FlowableFromIterable<T> fromIterable(Iterable<? extends T> items) {
        return new flowables.FlowableFromIterable<>(items);
    }
}
