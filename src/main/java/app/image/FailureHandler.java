package app.image;

/**
 * Failure of a request, by kind: 8 the screen's result consumer hears false (it tells a missing
 * network from another failure itself).
 */
public final class FailureHandler implements qj.d_2<Throwable> {
    public final int kind;
    public final Object callback;

    public FailureHandler(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        switch (kind) {
            default:
                ((callback.Consumer2<Boolean>) callback).accept(Boolean.FALSE);
        }
    }
}
