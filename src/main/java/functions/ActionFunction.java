package functions;

/**
 * Stream callback of the material print: reports a failed print report (kind 26).
 */
public final class ActionFunction implements nj.Fn {
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    /** A failure of a request nobody waits for is only reported. */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
