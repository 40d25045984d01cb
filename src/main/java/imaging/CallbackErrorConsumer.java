/*
 * Ends a failed task by answering its callback with false; the throwable itself is neither passed
 * on nor logged.
 */
package imaging;

/** A failed task answers its callback with false. */
public final class CallbackErrorConsumer implements qj.d_2<Throwable> {
    public final int kind;
    public final support.Consumer2 callback;

    public CallbackErrorConsumer(int kind, support.Consumer2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        callback.accept(Boolean.FALSE);
    }
}
