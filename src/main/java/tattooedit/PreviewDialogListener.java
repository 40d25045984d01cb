package tattooedit;

import app.tattoo.TattooPreviewDialog;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;

import prefs.SpUtil;

/**
 * Confirm of the first-preview explanation: it is not shown again, and the edit screen goes on to
 * its preview.
 */
public final class PreviewDialogListener implements TattooPreviewDialog.Listener {
    public final TattooEditActivity activity;

    public PreviewDialogListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SpUtil.put("TattooSP", "firstTattooPreview", Boolean.FALSE);
        activity.showPreview();
    }
}
