/*
 * Handles the batch print toolbar's paper size choice and the print preview's request for output.
 * Choosing a paper updates the print view model, the toolbar subtitle and the preview. The preview
 * request runs a background task on the print view model and passes the outcome to the supplied
 * consumer.
 */
package app.action;

import android.text.TextUtils;

import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import async.TaskSource;
import app.action2.BackgroundTaskCallable;
import app.image.BitmapResultListener;
import common.ToastUtil;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import app.print3.PrintSetting;
import app.preview.PrintPreviewFragment;
import app.imageedit.ResultCallbackAdapter;
import app.print.viewmodel.BasePrintViewModel;
import print.wide.BatchPrintViewModel;

public final class WideBatchPrintToolbarCallback implements SelectPaperPrintToolbar.SelectPaperSizeListener, PrintPreviewFragment.ResultCallback {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintToolbarCallback(WideBatchPrintActivity wideBatchPrintActivity) {
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onSelectPaperSize(int i, String str) {
        WideBatchPrintActivity activity = this.activity;
        // The change is applied when no printer name is set or when the index differs from the
        // current paper. With a printer named, picking the same index again does nothing.
        if (TextUtils.isEmpty(ToastUtil.getPrinterName()) || i != activity.printViewModel.getPaperIndex()) {
            BasePrintViewModel viewModel = activity.printViewModel;
            // The index must lie within the paper list, and the element found there is cast to
            // PrintSetting.
            viewModel.setPaper((PrintSetting) viewModel.getPaperList().get(i));
            ((WideBatchPrintActivityBinding) activity.binding).printToolbar.setSubtitle(str);
            activity.printViewModel.refreshPaperSize();
            activity.updatePrintPreview();
        }
    }

    @Override
    public final void accept2(Consumer2 consumer) {
        WideBatchPrintActivity activity = this.activity;
        BatchPrintViewModel viewModel = activity.printViewModel;
        ResultCallbackAdapter callbackAdapter = new ResultCallbackAdapter(1, consumer);
        BackgroundTaskCallable task = new BackgroundTaskCallable(viewModel, 2);
        // The task is bound to the activity lifecycle before subscribing.
        new TaskSource<>(task).compose(ActivityLifecycle.bind(activity)).subscribe(new BitmapResultListener(25, callbackAdapter));
    }
}
