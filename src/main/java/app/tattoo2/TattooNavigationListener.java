package app.tattoo2;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;

import app.preview.PagedPreviewFragment;

/**
 * Reports the end of a tattoo sheet's print: the copy reached, and whether the run ended on its
 * last copy or was broken off.
 */
public final class TattooNavigationListener implements PagedPreviewFragment.PreviewCallback {

    public final TattooEditActivity activity;

    public TattooNavigationListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrintUpdated() {
        // The two flags tell a finished run from one that was broken off.
        activity.editPresenter.updatePreview(
                activity.cropDialog.viewModel.getCurrentItem(),
                true,
                false
        );
    }

    @Override
    public void onPrintInterrupted() {
        activity.editPresenter.updatePreview(
                activity.cropDialog.viewModel.getCurrentItem(),
                false,
                true
        );
    }
}
