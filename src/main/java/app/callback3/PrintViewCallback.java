package app.callback3;

import android.graphics.Bitmap;

import com.landarix.material.view.activity.MaterialViewingActivity;

import app.image.ImageLoader;
import app.material3.PrintViewModel;
import app.preview.PrintPreviewFragment;
import function.Consumer2;

/**
 * What the image preview prints (5: the material viewer's single page): the picture of the
 * material shown, loaded at full size; null when it could not be loaded.
 */
public final class PrintViewCallback implements PrintPreviewFragment.ResultCallback {
    public final MaterialViewingActivity activity;
    public final PrintViewModel viewModel;
    public final int kind;

    public PrintViewCallback(MaterialViewingActivity activity, PrintViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept2(Consumer2 consumer) {
        String url = viewModel.viewModel.materials.get(viewModel.viewModel.index).url;
        ImageLoader.loadBitmap(activity, url, (Bitmap bitmap) -> consumer.accept(bitmap));
    }
}
