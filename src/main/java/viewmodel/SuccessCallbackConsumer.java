package viewmodel;

/** A finished task hands its result on to the callback. */
public final class SuccessCallbackConsumer implements qj.d_2<Object> {
    public final int kind;
    public final support.Consumer2 callback;

    public SuccessCallbackConsumer(int kind, support.Consumer2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        callback.accept(result);
    }
}
