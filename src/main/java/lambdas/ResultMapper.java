package lambdas;

import java.util.ArrayList;

import app.result.ResultHolder;

/**
 * Stream callbacks of the community screens: maps a response to its data (kind 6), reports a failed
 * report request (kind 8).
 */
public final class ResultMapper implements nj.Fn {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /** The data of an API response; none gives an empty list, so the screen gets no null. */
    @Override
    public Object apply(Object response) {
        Object data = ((ResultHolder<?>) response).data;
        return data != null ? data : new ArrayList<>();
    }

    /** A failure of a request nobody waits for is only reported. */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
