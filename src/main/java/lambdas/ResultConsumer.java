package lambdas;

/**
 * Stream callback of the community material screen: reports a failed report request (kind 8).
 */
public final class ResultConsumer implements nj.Fn {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    /** A failure of a request nobody waits for is only reported. */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
