package app.tattoo2;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;

import app.preview.PagedPreviewFragment;

/**
 * Follows the print of the tattoo sheet: whether it went on or was broken off, the editor shows
 * the sheet as it now stands.
 */
public final class TattooNavigationListener implements PagedPreviewFragment.PreviewCallback {

    public final TattooEditActivity activity;

    public TattooNavigationListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrintUpdated() {
        activity.refreshPreview();
    }

    @Override
    public void onPrintInterrupted() {
        activity.refreshPreview();
    }
}
