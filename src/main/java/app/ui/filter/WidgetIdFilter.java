/*
 * Predicate that matches an edit-item view by its item id. When kind is 0 it casts the tested
 * object to FreeEditItemView, and for any other kind to TattooItemView.
 */
package app.ui.filter;

import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.image.tattoo.widget.TattooItemView;

import java.util.function.Predicate;

public final class WidgetIdFilter implements Predicate {

    public final int kind;
    public final int itemId;

    /**
     * Arguments come as the item id first, then the kind, which is the reverse of the field order.
     */
    public WidgetIdFilter(int itemId, int kind) {
        this.kind = kind;
        this.itemId = itemId;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        int id = this.itemId;
        // Passing an object of the other view type for the chosen kind throws ClassCastException
        // rather than returning false.
        switch (kind) {
            case 0:
                FreeEditItemView itemView = (FreeEditItemView) o;
                int defaultValue = FreeEditView.DEFAULT_VALUE;
                return itemView.getItemId() == id;
            default:
                TattooItemView itemView2 = (TattooItemView) o;
                int defaultMode = FreeEditTattooView.DEFAULT_MODE;
                return itemView2.getItemId() == id;
        }
    }
}
