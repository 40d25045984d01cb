package lambdas;

import java.util.ArrayList;
import java.util.List;

import app.paging.PageResult;
import app.result.ResultHolder;

/**
 * Stream callbacks of the community lists: kind 4 maps a page answer to a PageResult of its list;
 * no data reads as an empty list, and an empty page is the last one.
 */
public final class ResultFunctions implements nj.Fn {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        Object data = ((ResultHolder<?>) response).data;
        List<?> list = data instanceof List ? (List<?>) data : new ArrayList<>();
        return new PageResult<>(list, list.isEmpty());
    }
}
