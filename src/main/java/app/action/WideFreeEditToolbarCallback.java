/*
 * Serves the free edit screen as the print preview's source and as the storage permission
 * callback. The preview request runs an EditTaskCallable over the print view model and the free
 * edit view, bound to the activity lifecycle, and passes the outcome to the supplied consumer. A
 * granted permission shows loading and starts the save to the album; a denial does nothing.
 */
package app.action;

import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.yxslib.helper.PermissionHelper;

import async.TaskSource;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import app.preview.PrintPreviewFragment;
import app.selvolia.text.EditTaskCallable;
import app.selvolia.text.SuccessConsumer;
import print.wide.NordaTorViewModel;

public final class WideFreeEditToolbarCallback implements PrintPreviewFragment.ResultCallback, PermissionHelper.PermissionCallback {
    public final WideFreeEditActivity activity;

    public WideFreeEditToolbarCallback(WideFreeEditActivity wideFreeEditActivity) {
        this.activity = wideFreeEditActivity;
    }

    @Override
    public final void accept2(Consumer2 consumer) {
        WideFreeEditActivity activity = this.activity;
        NordaTorViewModel viewModel = activity.printViewModel;
        FreeEditWideView editView = ((WideFreeEditActivityBinding) activity.binding).freeEditView;
        EditTaskCallable task = new EditTaskCallable(viewModel, editView, 2);
        new TaskSource<>(task).compose(ActivityLifecycle.bind(activity)).subscribe(new SuccessConsumer(15, consumer));
    }

    @Override
    public final void onResult(boolean granted, boolean alwaysDenied) {
        WideFreeEditActivity activity = this.activity;
        if (granted) {
            activity.showLoading();
            activity.saveToAlbum();
        }
    }
}
