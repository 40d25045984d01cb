package apiresult;

import results.ResultHolder;

/**
 * Handles the printer endpoints' answers, by kind: 2 takes the answer's data (false when it has
 * none), 4 ends the connection report, whose answer is not used.
 */
public final class ApiResultHandler implements qj.e_2<Object, Object>, qj.a_2 {

    public final int kind;

    public ApiResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        Object data = result instanceof ResultHolder ? ((ResultHolder<?>) result).data : result;
        return data == null ? Boolean.FALSE : data;
    }

    @Override
    public void run() {
    }
}
