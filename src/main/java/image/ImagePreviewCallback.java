/*
 * Supplies the web page's print preview with its picture: each time the preview asks through
 * accept2, the activity's browse web view is captured and the bitmap goes straight to the given
 * consumer.
 */
package image;

import android.graphics.Bitmap;

import app.preview.PrintPreviewFragment;

import com.landarix.web.view.activity.WebpagePrintActivity;

import function.Consumer2;

import viewmodel.ImagePreviewViewModel;

import webpage.WebPageCapture;

/**
 * Gives the web page's print preview the page as one picture.
 */
public final class ImagePreviewCallback implements PrintPreviewFragment.ResultCallback<Bitmap> {
    public final WebpagePrintActivity activity;
    public final ImagePreviewViewModel viewModel;
    public final int kind;

    public ImagePreviewCallback(WebpagePrintActivity activity, ImagePreviewViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept2(Consumer2<Bitmap> consumer) {
        // The capture runs on the calling thread, and the activity's printAll flag is passed as
        // its second argument.
        consumer.accept(WebPageCapture.capture(activity.browseFragment.binding.webView, activity.printAll));
    }
}
