package app.scan.listener;

import com.landarix.scan.view.activity.ScanEditActivity;

/**
 * Runs when the scan editor's image panel closes its page after an edit: the panel's own preview
 * (the picture its filter thumbnails are made from) takes the edited current page.
 */
public final class PanelCloseCallback implements Runnable {
    public final ScanEditActivity activity;

    public PanelCloseCallback(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateBitmap();
    }
}
