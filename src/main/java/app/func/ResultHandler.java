package app.func;

import app.collage.MultiImageEditViewModel;

import imagedata.ScanImageData;

import java.util.List;

/**
 * End of the multi-image screen's picture load (kind 9): the decoded pictures become the view
 * model's images, and the screen hears whether every picture could be read.
 */
public final class ResultHandler implements qj.b_2<Object, Throwable> {
    public final MultiImageEditViewModel viewModel;
    public final callback.Consumer2<Boolean> callback;
    public final int kind;

    public ResultHandler(MultiImageEditViewModel viewModel, callback.Consumer2<Boolean> callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value, Throwable error) {
        if (error != null || value == null) {
            callback.accept(false);
            return;
        }
        List<ScanImageData> images = (List<ScanImageData>) value;
        for (ScanImageData image : images) {
            // A picture that can't be decoded leaves the screen with nothing to edit.
            if (image.bitmap == null) {
                callback.accept(false);
                return;
            }
        }
        viewModel.images = images;
        callback.accept(true);
    }
}
