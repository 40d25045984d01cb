package app.callback3;

import results.ResultHolder;

/**
 * Maps a value on its way through a stream, told apart by kind:
 * <ul>
 * <li>25: an API answer (already checked for success) gives its data, e.g. the list of material
 * groups of the materials tab.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class MappingFunction implements qj.e_2 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 25) {
            return ((ResultHolder) value).data;
        }
        throw new IllegalStateException("no mapping of kind " + kind);
    }
}
