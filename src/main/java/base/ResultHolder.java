package base;

/** The save result of {@link material.LoadCallback}, under the name the wide batch print uses. */
public final class ResultHolder extends material.LoadCallback {
    public ResultHolder(int kind) {
        super(kind);
    }
}
