package mappers;

import com.landarix.basiclib.api.quin.QuinResult;

/**
 * Takes the data out of an API response (4: the contact ways).
 */
public final class IndexedMapper implements qj.e_2<QuinResult, Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(QuinResult response) {
        return response.data;
    }
}
