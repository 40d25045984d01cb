/*
 * Handles two click actions for the tattoo preview fragment, chosen by kind. Kind 0 opens the crop
 * screen with the fragment's current bitmap, but only while the preview is editable. Any other
 * kind sends the user to the tattoo edit activity through the fragment's replace callback, and
 * does nothing when no callback is set.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.yxslib.util.ViewUtil;

import app.tattoo2.ImageReplaceListener;

public final class PanelClickListener2 implements View.OnClickListener {

    public final int kind;
    public final TattooPreviewFragment panel;

    public PanelClickListener2(TattooPreviewFragment fragment, int i3) {
        this.kind = i3;
        this.panel = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i3 = this.kind;
        TattooPreviewFragment panel = this.panel;
        switch (i3) {
            case 0:
                int i10 = TattooPreviewFragment.DEFAULT_MODE;
                panel.getClass();
                // Briefly disables the clicked view before anything is launched.
                ViewUtil.disableClickBriefly(view);
                boolean z2 = panel.editable;
                if (z2 && z2) {
                    // The bitmap comes from bitmapProvider at click time, so the cropper gets the
                    // current image.
                    panel.cropLauncher.launch(panel.bitmapProvider.getBitmap2());
                    return;
                }
                return;
            default:
                TattooPreviewFragment.IImageReplaceListener listener = panel.panelCallback;
                if (listener != null) {
                    // The callback is cast to ImageReplaceListener to reach its activity; any
                    // other implementation would throw here.
                    ImageReplaceListener listener2 = (ImageReplaceListener) listener;
                    Context activity = listener2.activity;

                    intent = TattooEditActivity.createIntent(activity, null);

                    // SINGLE_TOP with CLEAR_TOP reuses an existing edit activity in the task and
                    // closes the activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    activity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
