package lambdas;

import java.util.ArrayList;
import java.util.List;

import app.paging.PageResult;

import app.result.ResultHolder;

/**
 * Stream callbacks of the community view models: maps a page answer to a PageResult (kind 6),
 * reports a failed print record (kind 7).
 */
public final class SharedFunctions implements nj.Fn {
    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    /**
     * A page answer as a PageResult of its list: no data reads as an empty list, and an empty page
     * is the last one.
     */
    @Override
    public Object apply(Object response) {
        Object data = ((ResultHolder<?>) response).data;
        List<?> list = data instanceof List ? (List<?>) data : new ArrayList<>();
        return new PageResult<>(list, list.isEmpty());
    }

    /** A failure of a request nobody waits for is only reported. */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
