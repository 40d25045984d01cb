package lambdas;

import java.util.ArrayList;

import app.result.ResultHolder;

/**
 * Stream callbacks of the community lists: maps a response to its data (kind 4).
 */
public final class ResultFunctions implements nj.Fn {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    /** The data of an API response; none gives an empty list, so the screen gets no null. */
    @Override
    public Object apply(Object response) {
        Object data = ((ResultHolder<?>) response).data;
        return data != null ? data : new ArrayList<>();
    }
}
