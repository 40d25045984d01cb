/*
 * Supplies a bare empty View as a status page, so this placeholder state shows nothing.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;

public final class BlankPlaceholder extends PlaceholderBase {
    @Override
    public final View createView(Context context) {
        return new View(context);
    }
}
