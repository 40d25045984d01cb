/*
 * BiConsumer that collects into an ArrayList: kinds 0 and 1 add the second argument as a single
 * String, while any other kind treats it as a List and appends all its elements. For example, kind
 * 2 given a three-item list adds three entries.
 */
package app.enlightenment.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class StringListAccumulator implements BiConsumer {
    public final int kind;

    public StringListAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 1:
                ((ArrayList<String>) obj).add((String) obj2);
                return;
            default:
                ((ArrayList<List>) obj).addAll((List) obj2);
                return;
            case 0:
                ((ArrayList<String>) obj).add((String) obj2);
                return;
        }
    }
}
