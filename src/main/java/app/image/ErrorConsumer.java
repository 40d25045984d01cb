package app.image;

/**
 * Failure half of a load or render: the caller's callback is told there is no result (null), or,
 * for the list loads of ImageLoader (kind 0), gets the error itself. The screens whose callback
 * waits for a success flag (kinds 2, 4, 13, 15, 18, 19) get false.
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
            Object value;
            switch (kind) {
                case 0:
                    value = error;
                    break;
                case 2:
                case 4:
                case 13:
                case 15:
                case 18:
                case 19:
                    value = Boolean.FALSE;
                    break;
                default:
                    value = null;
                    break;
            }
            ((qj.d_2<Object>) target).accept(value);
        }
    }
}
