/*
 * Same negation as ReverseOrderIntKey: a key of 2 becomes -2, which puts larger values first.
 */
package scanGallery;

import java.util.function.ToIntFunction;

public final class ReverseOrderIntKeyAlt implements ToIntFunction {
    @Override
    public final int applyAsInt(Object object) {
        return -((Integer)object).intValue();
    }
}
