/*
 * Collects several TattooEditActivity callbacks in one object: the preview dialog's confirm, an
 * activity result, changes of the selected item, and confirming the paged preview. The result
 * callback d acts only on a -1 code with data, syncing printer state and then showing cropDialog.
 * Selection changes drive the size label, the image panel and its ivLineDraft view. Confirming the
 * preview either returns to the material preview route or reopens the album for a new edit, and
 * this activity finishes in both cases.
 */
package app.tattoo2;

import android.content.Intent;

import album.picker.AlbumLauncher;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import imagedata.ScanImageData;
import imagepanel.viewmodel.ImagePanelViewModel;
import app.preview.PagedPreviewFragment;
import app.print.viewmodel.BasePrintViewModel;
import router.ArouterHelper;
import app.tattoo.TattooPreviewDialog;

import java.util.ArrayList;

public final class TattooEditListener implements androidx.lifecycle.t_2, PagedPreviewFragment.PageCallback, androidx.activity.result.b_2, TattooPreviewDialog.Listener {
    public final TattooEditActivity activity;

    public TattooEditListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int initialIndex = TattooEditActivity.INITIAL_INDEX;
        this.activity.goToCrop();
    }

    @Override
    public final void d(Object o) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        int initialIndex = TattooEditActivity.INITIAL_INDEX;
        TattooEditActivity activity = this.activity;
        activity.getClass();
        Intent data = result.b;
        // -1 is Activity.RESULT_OK; any other code, or a null Intent, leaves the screen unchanged.
        if (result.a == -1 && data != null) {
            String stringExtra = data.getStringExtra("paperBrand");
            activity.printViewModel.getClass();
            BasePrintViewModel.syncPrinterState();
            activity.printViewModel.getClass();
            BasePrintViewModel.syncPrinterState();
            activity.cropDialog.show(activity);
        }
    }

    /**
     * Receives the newly selected item, or null when the selection ends.
     */
    @Override
    public final void i(Object o) {
        FreeItem freeItem = (FreeItem) o;
        // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the image's rotation is
        // above 0, so rotation 0 keeps ivLineDraft hidden.
        int i = 8;
        TattooEditActivity activity = this.activity;
        // With an item selected, the panel takes the image's filter, brightness and contrast. The
        // panel is expanded and editPanelClose shown, but only if the panel was closed.
        if (freeItem != null) {
            int initialIndex = TattooEditActivity.INITIAL_INDEX;
            ((TattooEditActivityBinding) activity.binding).itemSizeText.setVisibility(0);
            activity.updateSizeLabel();
            ScanImageData image = freeItem.image;
            TattooImagePanelFragment tattooImagePanelFragment = activity.panelFragment;
            int brightness = image.brightness;
            int contrast = image.contrast;
            int saturation = image.saturation;
            ImagePanelViewModel imagePanelViewModel = tattooImagePanelFragment.viewModel;
            // The adjust values are skipped while the panel has no view model.
            if (imagePanelViewModel != null) {
                imagePanelViewModel.setAdjustValues(image.filterId, brightness, contrast);
            }
            if (!activity.panelFragment.isOpen) {
                ((TattooEditActivityBinding) activity.binding).editPanelClose.setVisibility(0);
                activity.panelFragment.expand();
            }
            TattooImagePanelFragment tattooImagePanelFragment2 = activity.panelFragment;
            if (image.rotation > 0) {
                i = 0;
            }
            ((TattooImagePanelFragmentBinding) tattooImagePanelFragment2.binding).ivLineDraft.setVisibility(i);
            return;
        }
        // While isEditChanged is set, a lost selection leaves the label, canvas and panel as they
        // are.
        if (!activity.isEditChanged) {
            ((TattooEditActivityBinding) activity.binding).itemSizeText.setVisibility(8);
            ((TattooEditActivityBinding) activity.binding).tattooEdit.clearSelection();
            activity.panelFragment.collapseWith(new androidx.activity.b_2(activity, 20), true);
        }
    }

    @Override
    public final void onPageConfirm() {
        TattooEditActivity activity = this.activity;
        // Coming from the material screen, it goes back to /Material/TattooPreview and finishes
        // without reopening the album.
        if (activity.isMaterialEntry) {
            ArouterHelper.getInstance().getClass();
            ArouterHelper.build("/Material/TattooPreview").withFlags(603979776).navigation();
            activity.finish();
            return;
        }
        // Otherwise it reopens the album for up to nine pictures with an empty preselection,
        // chaining to a new TattooEditActivity, and then finishes this one.
        AlbumLauncher launcher = AlbumLauncher.create(activity, TattooEditActivity.createIntent(activity, null), "args_pathList");
        launcher.enableCapture();
        launcher.setMaxSelectCount(9);
        launcher.setSelectedList(new ArrayList<>());
        launcher.launch();
        activity.finish();
    }
}
