/*
 * Receives a bitmap and, unless it is null, runs an edit task on it in a pipeline bound to the
 * activity, then sends the success or the error back to the wrapped callback. The kind chosen at
 * construction picks how target is cast and which task, success and error codes are used: kind 0
 * expects a PrintCompleteViewModel, and any other kind expects a MaterialPrintViewModel. A null
 * bitmap skips all work and passes null straight to the callback, so the callback must treat null
 * as "no result".
 */
package app.material3;

import android.graphics.Bitmap;

import app.selvolia.text.EditTaskCallable;
import app.selvolia.text.SuccessConsumer;
import callback.Consumer2;
import app.image.BitmapResultListener;
import app.print.viewmodel.RollPrinter;
import rxutil.ActivityLifecycle;
import ui.ActivityRef;
import app.viewer.material.MaterialViewerActivity;

public final class BitmapCallback implements Consumer2 {
    /**
     * Selects the branch in accept; target must be of the matching view model type, or the cast in
     * accept throws a ClassCastException.
     */
    public final int kind;
    public final RollPrinter target;
    public final Consumer2 callback;
    public final ActivityRef scheduler;

    public BitmapCallback(RollPrinter target, Consumer2 callback, MaterialViewerActivity scheduler, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object value) {
        nj.p_2 single;
        switch (this.kind) {
            case 0:
                PrintCompleteViewModel viewModel = (PrintCompleteViewModel)this.target;
                Bitmap bitmap = (Bitmap)value;
                if (bitmap == null) {
                    this.callback.accept(null);
                } else {
                    ActivityRef activity = this.scheduler;
                    EditTaskCallable task = new EditTaskCallable(viewModel, bitmap, 3);
                    // The task's pipeline is bound to the activity through
                    // ActivityLifecycle.bindToActivity before the observer is attached below.
                    single = (new yj.h_2<>(task)).c(ActivityLifecycle.bindToActivity(activity));
                    SuccessConsumer onSuccess = new SuccessConsumer(17, this.callback);
                    BitmapResultListener onError = new BitmapResultListener(22, this.callback);
                    single.a(new uj.f_2<>(onSuccess, onError));
                }
                break;
            default:
                MaterialPrintViewModel printViewModel = (MaterialPrintViewModel)this.target;
                Bitmap image = (Bitmap)value;
                if (image == null) {
                    this.callback.accept(null);
                } else {
                    ActivityRef activity = this.scheduler;
                    // Same flow as kind 0, but with task code 4 and success and error codes 18 and
                    // 24 in place of 3, 17 and 22.
                    EditTaskCallable task = new EditTaskCallable(printViewModel, image, 4);
                    single = (new yj.h_2<>(task)).c(ActivityLifecycle.bindToActivity(activity));
                    SuccessConsumer onSuccess = new SuccessConsumer(18, this.callback);
                    BitmapResultListener onError = new BitmapResultListener(24, this.callback);
                    single.a(new uj.f_2<>(onSuccess, onError));
                }
        }
    }
}
