// Stand-in for Material's DropdownMenuEndIconDelegate (called here as listeners.SpinnerPopupHelper):
// follows whether the exposed dropdown's popup shows and turns the end icon with it.
package listeners;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

public class SpinnerPopupHelper {
    public final AutoCompleteTextView autoCompleteTextView;
    public final ImageView endIcon;
    public boolean popupShowing;

    public SpinnerPopupHelper(AutoCompleteTextView autoCompleteTextView, ImageView endIcon) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIcon = endIcon;
    }

    /** The end icon points up while the popup shows, down otherwise. */
    public void onPopupStateChanged(boolean showing) {
        if (endIcon != null && showing != popupShowing) {
            endIcon.setRotation(showing ? 180f : 0f);
        }
    }
}
