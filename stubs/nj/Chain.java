// Part of the stand-in for the renamed RxJava core (nj.*): a source followed by a next step, as
// the code's chaining names (FlatMapSingle, ChainedTask, ...) use it. The next step may be a
// function of the value (giving a value or another source), create-work or a callable run after
// the value, or another source subscribed after it; the last value is what the chain gives.
package nj;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Chain<T, R> extends p_2<R> {
    protected final Object source;
    protected final Object next;

    public Chain(Object source, Object next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Sink<? super R> sink) {
        qj.e_2 step = value -> {
            if (Fn.isFunction(next)) return ((qj.e_2) next).apply(value);
            if (next instanceof Source) return next;
            return new From<>(next);
        };
        Ops.flatMap(source, step, sink);
    }
}
