package callbacks;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.Collections;
import java.util.List;

import app.paging.PageResult;

/**
 * Maps an answer to what its pipeline hands on. Kind 3 (ApiTransforms.toMappedObservable): a page
 * answer becomes a PageResult of its list; a null list reads as empty, and an empty page is the
 * last one.
 */
public final class ResultMapper implements qj.e_2<Object, Object> {

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                List<?> list = (List<?>) ((QuinResult<?>) value).data;
                if (list == null) {
                    list = Collections.emptyList();
                }
                return new PageResult<>(list, list.isEmpty());
            }
            default:
                throw new IllegalArgumentException("Unknown mapper kind " + kind);
        }
    }
}
