/*
 * Handles two results for the tattoo material viewer: an activity result that opens the page
 * dialog's preview, and a request for the preview bitmap of the selected material. The bitmap
 * request wraps the caller's consumer in a kind 0 ListLoadCallback, whose branch forwards the list
 * and, on null, shows a load-failure toast and backs out of the activity.
 */
package app.material.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.landarix.material.view.activity.TattooMaterialViewingActivity;

import function.Consumer2;

import app.image.ImageLoader;

import app.material3.BitmapCallback;
import app.material3.MaterialPrintViewModel;

import app.preview.PrintPreviewFragment;

import printing.PrintManager;

public final class MaterialResultHandler implements PrintPreviewFragment.ResultCallback, ActivityResultCallback {

    public final TattooMaterialViewingActivity activity;

    public MaterialResultHandler(TattooMaterialViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = TattooMaterialViewingActivity.INITIAL_INDEX;
        TattooMaterialViewingActivity tattooMaterialViewingActivity = this.activity;
        tattooMaterialViewingActivity.getClass();
        // -1 is RESULT_OK; cancelled results and results without data do nothing.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                intent.getStringExtra("paperBrand");
                tattooMaterialViewingActivity.editViewModel.getClass();
                PrintManager.getInstance();
                tattooMaterialViewingActivity.editViewModel.getClass();
                PrintManager.getInstance();
                tattooMaterialViewingActivity.pageDialog.enterPreview(tattooMaterialViewingActivity);
            }
        }
    }

    @Override
    public final void accept2(Consumer2 consumer2) {
        TattooMaterialViewingActivity tattooMaterialViewingActivity = this.activity;
        MaterialPrintViewModel materialPrintViewModel = tattooMaterialViewingActivity.editViewModel;
        // Kind 0 selects the viewer branch, which receives the activity and the caller's consumer.
        ListLoadCallback listLoadCallback = new ListLoadCallback(tattooMaterialViewingActivity, consumer2, 0);
        // The URL of the currently selected material is the image that gets loaded.
        String str = materialPrintViewModel.detail.getSelectedMaterial().url;
        ImageLoader.loadBitmap(tattooMaterialViewingActivity, str, new BitmapCallback(materialPrintViewModel, listLoadCallback, tattooMaterialViewingActivity, 1));
    }
}
