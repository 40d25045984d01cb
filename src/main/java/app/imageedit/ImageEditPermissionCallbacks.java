/*
 * Serves two activity requests that both start by saving the current page. A preview result
 * receives the page as a one-element list, and a granted storage permission writes it to the album
 * and reports the outcome in a toast.
 */
package app.imageedit;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.yxslib.helper.PermissionHelper;

import function.Consumer2;

import com.landarix.basiclib.manager.StorageManager;

import app.preview.PrintPreviewFragment;

public final class ImageEditPermissionCallbacks implements PrintPreviewFragment.ResultCallback, PermissionHelper.PermissionCallback
{
    public final MultiImageEditActivity activity;

    public ImageEditPermissionCallbacks(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept2(Consumer2 callback)
    {
        // Mode 0 of ResultCallbackAdapter wraps the saved bitmap in a single-item list before
        // callback sees it.
        ResultCallbackAdapter toList = new ResultCallbackAdapter(0, callback::accept);
        activity.saveCurrentPage(toList::accept);
    }

    @Override
    public final void onResult(boolean granted, boolean shouldShowSettings)
    {
        // A denied permission does nothing here, whatever shouldShowSettings holds. A non-null
        // return from saveToAlbum counts as success.
        if (granted)
        {
            // The page is saved to the album and the user told whether it worked.
            activity.saveCurrentPage(bitmap -> new SaveResultCallback().accept(StorageManager.saveToAlbum(activity, bitmap) != null));
        }
    }
}
