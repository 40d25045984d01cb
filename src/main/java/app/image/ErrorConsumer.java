package app.image;

/**
 * Failure half of a load or render: the caller's callback is told there is no result (null), or,
 * for the list loads of ImageLoader (kind 0), gets the error itself.
 */
public final class ErrorConsumer implements qj.d_2<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        if (target instanceof qj.d_2) {
            ((qj.d_2<Object>) target).accept(kind == 0 ? error : null);
        }
    }
}
