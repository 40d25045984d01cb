package lambdas;

/**
 * Stream callback of the community print: the print record was stored (kind 7); nothing follows.
 */
public final class CompletionActions implements nj.Fn {
    public final int kind;

    public CompletionActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
