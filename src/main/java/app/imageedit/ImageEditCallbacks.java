/*
 * Answers preview requests by saving the current page and handing its bitmap straight to the
 * caller. Template range changes are ignored.
 */
package app.imageedit;

import app.image.splice.TemplateFragment;

import function.Consumer2;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;

import app.preview.PrintPreviewFragment;

public final class ImageEditCallbacks implements PrintPreviewFragment.ResultCallback, TemplateFragment.ItemRangeListener
{
    public final MultiImageEditActivity activity;

    public ImageEditCallbacks(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemRange(int start, int end)
    {
        // Range changes need no handling here.
    }

    @Override
    public final void accept2(Consumer2 callback)
    {
        // Unlike the preview callbacks in ImageEditPermissionCallbacks and ToolbarCallbacks, the
        // saved bitmap is passed on by itself rather than wrapped in a list.
        activity.saveCurrentPage(bitmap -> callback.accept(bitmap));
    }
}
