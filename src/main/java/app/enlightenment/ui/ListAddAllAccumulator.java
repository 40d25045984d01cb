/*
 * Appends all elements of any List, given second, onto the ArrayList given first.
 */
package app.enlightenment.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class ListAddAllAccumulator implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ArrayList<List>) obj).addAll((List) obj2);
    }
}
