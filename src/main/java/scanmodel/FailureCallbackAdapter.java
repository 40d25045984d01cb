package scanmodel;

/**
 * Failure end of a request whose callback waits for a success flag: the error is logged and the
 * callback gets false.
 */
public final class FailureCallbackAdapter implements qj.d_2<Object> {
    public final int kind;
    public final qj.d_2<Object> callback;

    @SuppressWarnings("unchecked")
    public FailureCallbackAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = (qj.d_2<Object>) callback;
    }

    @Override
    public final void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
        callback.accept(Boolean.FALSE);
    }
}
