package app.callback3;

/**
 * Error end of a request whose failure the user is not told about, by kind: 9 a material view
 * report that did not reach the server is only logged.
 */
public final class ErrorConsumers implements qj.d_2<Throwable> {
    public final int kind;

    public ErrorConsumers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (error != null) {
            error.printStackTrace();
        }
    }
}
