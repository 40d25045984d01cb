/*
 * Applies a replacement image picked in the preview panel to the selected tattoo item, then logs
 * the outcome. A null path leaves the item untouched but is still logged with ReplaceImage false,
 * and with no selection nothing is logged.
 */
package app.tattoo2;

import java.util.HashMap;

import analytics.Analytics;
import app.loadmore.ResultCallback;
import bitmaps.BitmapRotator;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import imagedata.ScanImageData;
import imagepanel.viewmodel.ImagePanelViewModel;

public final class ImageReplaceListener implements TattooPreviewFragment.PanelCallback {
    public final TattooPreviewActivity activity;

    public ImageReplaceListener(TattooPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(String newPath) {
        TattooPreviewActivity ac=activity;
        final int itemId = ac.viewModel.getSelectedId();
        // -1 means no item is selected, and returning here skips the analytics event too.
        if (itemId == -1) return;
        if (newPath != null) {
            ac.viewModel.setImagePath(newPath);
            ScanImageData data = ac.viewModel.getSelectedItem().image;
            // A positive rotation sends the bitmap to BitmapRotator.rotateAsync with a
            // ResultCallback holding this listener, the data and itemId. Otherwise image and size
            // are pushed to the view at once.
            if (data.rotation > 0) {
                BitmapRotator.rotateAsync(ac, data.bitmap,data.rotation,
                       new ResultCallback(this,data,itemId));

            } else {
                ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.updateItemImage(itemId, data.bitmap);
                ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.updateItemSize(ac.viewModel.getSelectedItem().width, ac.viewModel.getSelectedItem().height, itemId);
            }
            // The panel's adjust values are set from the image data right away, even while an
            // async rotation is still pending. Only the fragment's viewModel is null-checked.
            TattooPreviewFragment fragment = ac.rotateFragment;
            ImagePanelViewModel controller = fragment.viewModel;
            if (controller != null) {
                controller.setAdjustValues(data.filterId,data.brightness,data.contrast);
            }
        }
        HashMap<String, String> p0 = new HashMap<>();
        // The value is the string true or false, depending only on whether newPath was non-null.
        p0.put("ReplaceImage", String.valueOf(newPath != null));
        Analytics.logEventWithParams("ac_Tattoo_TattooPreview_replace", p0);
    }
}
