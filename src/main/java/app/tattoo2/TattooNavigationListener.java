package app.tattoo2;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;

import app.preview.PagedPreviewFragment;

public final class TattooNavigationListener implements PagedPreviewFragment.PreviewCallback {

    public final TattooEditActivity activity;

    public TattooNavigationListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrevious() {
        // Both buttons refresh the preview for the crop dialog's current item; the two flags
        // select previous or next.
        activity.editPresenter.updatePreview(
                activity.cropDialog.viewModel.getSelectedItem(),
                true,
                false
        );
    }

    @Override
    public void onNext() {
        activity.editPresenter.updatePreview(
                activity.cropDialog.viewModel.getSelectedItem(),
                false,
                true
        );
    }
}
