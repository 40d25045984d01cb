package common;

/**
 * A failed load told to the screen's result callback as false (4: the community groups).
 */
public final class ErrorConsumer implements qj.d_2<Throwable> {
    public final int kind;
    public final Object callback;

    public ErrorConsumer(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        error.printStackTrace();
        ((h0.a_2<Object>) callback).accept(Boolean.FALSE);
    }
}
