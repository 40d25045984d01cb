// Stand-in for androidx.appcompat.widget.TooltipCompatHandler (AndroidX AppCompat) under its short
// name: shows a view's tooltip text on long press; a() hides the shown tooltip.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

public class h1_2 {
    private final View anchor;
    private final CharSequence tooltipText;
    private Toast shown;

    public h1_2(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        anchor.setOnLongClickListener(v -> {
            show();
            return true;
        });
    }

    void show() {
        a();
        shown = Toast.makeText(anchor.getContext(), tooltipText, Toast.LENGTH_SHORT);
        shown.show();
    }

    /** Hides the tooltip. */
    public void a() {
        if (shown != null) {
            shown.cancel();
            shown = null;
        }
    }
}
