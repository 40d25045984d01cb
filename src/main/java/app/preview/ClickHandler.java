/*
 * One click listener that serves two preview buttons, chosen by mode. Mode 0 exits the preview.
 * Any other mode toggles the controls.
 */
package app.preview;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final PrintPreviewFragment owner;

    public ClickHandler(PrintPreviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PrintPreviewFragment f = owner;
        switch (mode) {
            case 0:
                // Both branches call disableClickBriefly on the clicked view before acting on the
                // fragment.
                ViewUtil.disableClickBriefly(view);
                f.exitPreview();
                return;
            default:
                ViewUtil.disableClickBriefly(view);
                // The isOpen flag of the controls view model alone decides whether hide or show
                // runs.
                if (f.previewControlsViewModel.isOpen) {
                    f.hideControls();
                } else {
                    f.showControls();
                }
        }
    }
}
