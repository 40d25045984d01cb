package app.image;

/**
 * One half of a load or render: hands the result (a bitmap, a list, a file) on to the callback
 * the caller gave, for every kind of caller. Used as the failure half too: an error reaches the
 * callback as "no result" (null).
 */
public class BitmapResultListener implements qj.d_2<Object>, qj.b_2<Object, Object> {
    public final int kind;
    public final Object target;

    public BitmapResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The (value, error) form: the error, when there is one, goes the same way as accept(error). */
    @Override
    public void accept(Object value, Object error) {
        accept(error != null ? error : value);
    }

    @Override
    public void accept(Object result) {
        if (target instanceof qj.d_2) {
            ((qj.d_2<Object>) target).accept(result instanceof Throwable ? null : result);
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
