package collect;

import results.ResultHolder;

/**
 * Step of a search request, told apart by kind: 10 (apply) takes the data out of the answer
 * ({code, msg, data}) of the material search.
 */
@SuppressWarnings("rawtypes")
public final class KeyedArrayList implements qj.e_2 {
    public final int kind;

    public KeyedArrayList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (value instanceof ResultHolder) {
            return ((ResultHolder) value).data;
        }
        return value;
    }
}
