/*
 * BiConsumer that appends the second ArrayList onto the first; kinds 0, 1, 2 and any other value
 * all run the same addAll, and both arguments must be ArrayLists or the cast throws.
 */
package app.enlightenment.ui;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class ListMerger implements BiConsumer {
    public final int kind;

    public ListMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 1:
                ((ArrayList) obj).addAll((ArrayList) obj2);
                return;
            case 2:
                ((ArrayList) obj).addAll((ArrayList) obj2);
                return;
            case 0:
            default:
                ((ArrayList) obj).addAll((ArrayList) obj2);
                return;
        }
    }
}
