package app.callback3;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.ArrayList;

/**
 * Takes the data out of an API response (6: a content's details; 23: the tutorial groups, an
 * empty list when the answer has none).
 */
public final class ResponseMapper implements qj.e_2<QuinResult, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(QuinResult response) {
        if (kind == 23 && response.data == null) {
            return new ArrayList<>();
        }
        return response.data;
    }
}
