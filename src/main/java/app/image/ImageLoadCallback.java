package app.image;

import com.landarix.material.view.activity.MaterialViewingActivity;

import app.material3.BitmapCallback;
import app.material3.PrintCompleteViewModel;
import app.preview.PrintPreviewFragment;
import function.Consumer2;

/**
 * What the list preview prints (10: the material viewer's print on continuous paper): the picture
 * of the material shown is loaded and turned into the print's pages by the print model.
 */
public final class ImageLoadCallback implements PrintPreviewFragment.ResultCallback {
    public final MaterialViewingActivity activity;
    public final PrintCompleteViewModel viewModel;
    public final int kind;

    public ImageLoadCallback(MaterialViewingActivity activity, PrintCompleteViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept2(Consumer2 consumer) {
        String url = viewModel.viewModel.materials.get(viewModel.viewModel.index).url;
        BitmapCallback onLoaded = new BitmapCallback(viewModel, value -> consumer.accept(value), activity, 0);
        ImageLoader.loadBitmap(activity, url, bitmap -> onLoaded.accept(bitmap));
    }
}
