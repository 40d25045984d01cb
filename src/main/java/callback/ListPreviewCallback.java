/*
 * Supplies the web print preview with one bitmap of the page: accept2 captures the activity's web
 * view, passing along the activity's printAll setting, and gives the consumer that capture as a
 * one-item list.
 */
package callback;

import android.graphics.Bitmap;

import app.preview.PrintPreviewFragment;

import com.landarix.web.view.activity.WebpagePrintActivity;

import function.Consumer2;

import java.util.Collections;
import java.util.List;

import viewmodel.ListPreviewViewModel;

import webpage.WebPageCapture;

/**
 * Gives the web page's print preview the page as a strip for continuous paper.
 */
public final class ListPreviewCallback implements PrintPreviewFragment.ResultCallback<List<Bitmap>> {
    public final WebpagePrintActivity activity;
    public final ListPreviewViewModel viewModel;
    public final int kind;

    public ListPreviewCallback(WebpagePrintActivity activity, ListPreviewViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept2(Consumer2<List<Bitmap>> consumer) {
        Bitmap page = WebPageCapture.capture(activity.browseFragment.binding.webView, activity.printAll);
        // A single-element list, because the preview's result type is a list of bitmaps.
        consumer.accept(Collections.singletonList(page));
    }
}
