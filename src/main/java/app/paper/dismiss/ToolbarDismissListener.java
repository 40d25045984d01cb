/*
 * Resets the arrow of the toolbar's paper-size title to zero rotation when a popup closes. The
 * listener holds the toolbar passed at construction and does nothing when that title is null.
 */
package app.paper.dismiss;

import android.widget.PopupWindow;

import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import paper.toolbar.PaperPreview;

public final class ToolbarDismissListener implements PopupWindow.OnDismissListener {

    public final SelectPaperPrintToolbar toolbar;

    public ToolbarDismissListener(SelectPaperPrintToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onDismiss() {
        int i = SelectPaperPrintToolbar.NO_SIZE_INDEX;
        PaperPreview paperPreview = toolbar.paperSizeTitle;
        // Turn the indicator back once the popup closes
        if (paperPreview != null) {
            paperPreview.arrowView.setRotation(0f);
        }
    }

}
