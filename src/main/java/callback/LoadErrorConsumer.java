package callback;

/**
 * A failed load: the screen's callback gets false (10: the study type groups).
 */
public final class LoadErrorConsumer implements qj.d_2<Throwable> {
    public final int kind;
    public final qj.d_2<Boolean> callback;

    public LoadErrorConsumer(int kind, qj.d_2<Boolean> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        callback.accept(Boolean.FALSE);
    }
}
