package results;

/**
 * The error side of a subscription: the kind picks where the error goes.
 * Kind 9: hands the error to the same callback as the result, which tells the two apart.
 */
public final class ErrorConsumer implements qj.d_2<Throwable> {

    public final int kind;
    public final qj.d_2<Object> callback;

    @SuppressWarnings("unchecked")
    public ErrorConsumer(int kind, Object callback) {
        this.kind = kind;
        this.callback = (qj.d_2<Object>) callback;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 9:
                callback.accept(error);
                return;
            default:
                throw new IllegalStateException("no consumer of kind " + kind);
        }
    }
}
