/*
 * Unchecks the fragment's paper check box whenever the paper width popup it is attached to is
 * dismissed, so the box matches the popup.
 */
package app.preview;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PrintPreviewFragment<?> fragment;

    public PopupDismissListener(PrintPreviewFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        int index = PrintPreviewFragment.INITIAL_INDEX;
        fragment.binding.paperCheckBox.setChecked(false);
    }
}
