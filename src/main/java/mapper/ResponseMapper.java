package mapper;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.ArrayList;

/**
 * Takes the data out of an API response; an answer without data gives an empty list
 * (16: FAQ questions, 17: manuals).
 */
public final class ResponseMapper implements qj.e_2<QuinResult, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(QuinResult response) {
        return response.data != null ? response.data : new ArrayList<>();
    }
}
