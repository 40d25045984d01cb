/*
 * Saves a bitmap through StorageManager when l is called and passes the outcome to the callback's
 * b; the outcome is true when saveBitmap returned non-null. Which constructor ran fixes kind, and
 * kind decides whether the bitmap is checked first.
 */
package app.collage;

import android.graphics.Bitmap;

import app.view.callback.TemplateBaseActivity;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;

import nj.s_2;

import yj.a_2;

public final class BitmapCheckCallback implements s_2
{
    // 0: check that the bitmap is usable before saving, otherwise save directly
    public final int kind;

    public final android.app.Activity activity;

    public final Bitmap bitmap;

    /**
     * Sets kind 0, the checked path, for the multi-image editor.
     */
    public BitmapCheckCallback(Bitmap bitmap, MultiImageEditActivity activity)
    {
        this.kind = 0;
        this.bitmap = bitmap;
        this.activity = activity;
    }

    /**
     * Sets kind 1, which takes the default branch and saves without any check.
     */
    public BitmapCheckCallback(TemplateBaseActivity activity, Bitmap bitmap)
    {
        this.kind = 1;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void l(a_2.a_3 callback)
    {
        switch (kind)
        {
            case 0:
                // A null or recycled bitmap skips saving, and false is passed on.
                if (bitmap != null && !bitmap.isRecycled())
                {
                    boolean ok = StorageManager.saveBitmap(activity, bitmap) != null;
                    callback.b(ok);
                }
                else
                {
                    callback.b(false);
                }
                return;
            default:
            {
                boolean ok = StorageManager.saveBitmap(activity, bitmap) != null;
                callback.b(ok);
                return;
            }
        }
    }
}
