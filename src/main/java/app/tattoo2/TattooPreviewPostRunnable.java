/*
 * A Runnable whose mode picks one of two actions on the tattoo preview activity. Mode 0 hides the
 * add button; any other mode fits the background bitmap to the edit view and then reports the
 * preview as ready.
 */
package app.tattoo2;

import android.view.View;

import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.yxslib.util.ImageUtil;

public final class TattooPreviewPostRunnable implements Runnable {
    public final int mode;
    public final  TattooPreviewActivity activity;

    public TattooPreviewPostRunnable(TattooPreviewActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
   public void run() {
    switch (mode) {
            case 0:run0();break;
            default:run1();break;
        }

    }
    /* ---------------- lambda 方法体 ---------------- */

    private void run0() {
        ((TattooPreviewActivityBinding) activity.binding).vAddButton.setVisibility(View.GONE);
    }

    private void run1() {
        TattooPreviewActivity ac = activity;
        // Only a laid-out view, with both width and height above zero, gets a fitted background;
        // otherwise ac.bitmap stays as it is.
        if (((TattooPreviewActivityBinding) ac.binding).vTattooEdit.getWidth() > 0
                && ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.getHeight() > 0) {
            // The fitted bitmap replaces ac.bitmap and keeps the old bitmap's config, and
            // invalidate makes the view redraw with it.
            ac.bitmap = ImageUtil.fitBitmapCentered(ac.bitmap,
                    ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.getWidth(),
                    ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.getHeight(),ac.bitmap.getConfig());
            ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.setBgBitmap(ac.bitmap);
            ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.invalidate();
        }
        // This is called in both cases, so readiness does not wait for a non-zero view size.
        ac.onPreviewReady();
    }
}
