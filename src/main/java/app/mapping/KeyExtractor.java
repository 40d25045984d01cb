package app.mapping;

import results.ResultHolder;

/**
 * Stateless mappings of API answers chosen by kind.
 */
public final class KeyExtractor implements qj.e_2 {

    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 25: {
                // The cloud-printing domain the server names; an answer without one gives "".
                Object data = ((ResultHolder) value).data;
                return data == null ? "" : data.toString();
            }
            default:
                throw new IllegalStateException("no mapping of kind " + kind);
        }
    }
}
