/*
 * Click listener with two roles chosen by type. Type 0 opens the size-change dialog for the
 * selected tattoo, and any other type opens the tattoo preview. Both reach the edit activity
 * through the fragment's tattooCallback, cast to TattooImagePanelListener, and do nothing when it
 * is null. The preview path reads a stored flag to choose between a dialog and a direct preview.
 */
package app.dispatch2;

import android.util.SizeF;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.b0_2;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.yxslib.util.ViewUtil;
import prefs.SpUtil;
import app.tattoo.TattooPreviewDialog;
import app.ui.click.TattooChangeSizeDialog;
import tattooedit.PreviewDialogListener;
import app.tattoo2.TattooImagePanelListener;

public final class TattooPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final TattooImagePanelFragment fragment;

    public TattooPreviewClickListener(TattooImagePanelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
        case 0: {
            ViewUtil.onViewClicked(v);
            boolean viewCreated = fragment.viewCreated;
            // The size dialog opens only after the fragment's view exists. Before that, the click
            // stops after ViewUtil.onViewClicked.
            if (viewCreated && viewCreated) {
                TattooImagePanelFragment.TattooHostCallback tattooCallback = fragment.tattooCallback;
                if (tattooCallback != null) {
                    TattooEditActivity activity = ((TattooImagePanelListener) tattooCallback).activity;
                    // A null changeSizeDialog also ends the click with nothing shown.
                    if (activity.changeSizeDialog != null) {
                        SizeF size = activity.editViewModel.getItemSize();
                        activity.changeSizeDialog.originalWidth = size.getWidth();
                        activity.changeSizeDialog.originalHeight = size.getHeight();
                        TattooChangeSizeDialog dialog = activity.changeSizeDialog;
                        // The canvas size becomes the dialog's maximum, so a 1080 by 1920 canvas
                        // gives maxWidth 1080 and maxHeight 1920.
                        dialog.maxWidth = activity.canvasWidth;
                        dialog.maxHeight = activity.canvasHeight;
                        dialog.showDialog();
                    }
                }
            }
            return;
        }
        default: {
            TattooImagePanelFragment.TattooHostCallback tattooCallback = fragment.tattooCallback;
            if (tattooCallback != null) {
                TattooEditActivity activity = ((TattooImagePanelListener) tattooCallback).activity;
                // the first preview opens the preview dialog, later ones go straight to the preview
                if (SpUtil.get("TattooSP", "firstTattooPreview", Boolean.TRUE).booleanValue()) {
                    b0_2 fragmentManager = activity.z();
                    String name = TattooPreviewDialog.class.getName();
                    TattooPreviewDialog dialog = (TattooPreviewDialog) o_2.y0(fragmentManager.C(name), new TattooPreviewDialog());
                    dialog.fragmentManager = fragmentManager;
                    dialog.tag = name;
                    dialog.listener = new PreviewDialogListener(activity);
                    dialog.showDialog();
                } else {
                    activity.showPreview();
                }
            }
            return;
        }
        }
    }
}
