package app.imageedit;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.yxslib.helper.PermissionHelper;

import callbacks.Consumer;

import dispatch.ActivityConsumer;

import app.preview.PrintPreviewFragment;

public final class ImageEditPermissionCallbacks implements PrintPreviewFragment.ResultCallback, PermissionHelper.PermissionCallback
{
    public final MultiImageEditActivity activity;

    public ImageEditPermissionCallbacks(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept(Consumer callback)
    {
        // Mode 0 turns the single rendered bitmap into a one-item list for the callback.
        activity.renderBitmap(new ResultCallbackAdapter(0, callback));
    }

    @Override
    public final void onResult(boolean granted, boolean shouldShowSettings)
    {
        // A denied permission does nothing, so no save or message follows.
        if (granted)
        {
            activity.renderBitmap(new ActivityConsumer(activity, 9));
        }
    }
}
