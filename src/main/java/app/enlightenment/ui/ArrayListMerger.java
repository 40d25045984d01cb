/*
 * Appends every element of the second ArrayList onto the first; an argument that is not an
 * ArrayList fails the cast.
 */
package app.enlightenment.ui;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class ArrayListMerger implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ArrayList) obj).addAll((ArrayList) obj2);
    }
}
