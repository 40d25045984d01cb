/*
 * Negates the boxed Integer, so an ascending sort by this key orders values descending: 5 gives
 * -5.
 */
package scanGallery;

import java.util.function.ToIntFunction;

public final class ReverseOrderIntKey implements ToIntFunction {
    @Override
    public final int applyAsInt(Object object) {
        return -((Integer)object).intValue();
    }
}
