package results;

/**
 * The success side of a subscription: the kind picks where the value goes.
 * Kind 4: hands the result on to the callback unchanged.
 */
public final class ResultConsumer implements qj.d_2<Object> {

    public final int kind;
    public final qj.d_2<Object> callback;

    @SuppressWarnings("unchecked")
    public ResultConsumer(int kind, Object callback) {
        this.kind = kind;
        this.callback = (qj.d_2<Object>) callback;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                callback.accept(value);
                return;
            default:
                throw new IllegalStateException("no consumer of kind " + kind);
        }
    }
}
