/*
 * Connects the image panel fragment to the tattoo editor. When a new image path is chosen for the
 * selected item, it shows that image in the edit view and syncs the panel's adjustment values. A
 * rotated image is rotated asynchronously, and the result comes back through applyImage, which
 * reapplies colour effects before the view is updated.
 */
package app.tattoo2;

import android.graphics.Bitmap;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;

import imagepanel.viewmodel.ImagePanelViewModel;
import app.feed.BitmapApplier;
import imagedata.ScanImageData;
import bitmaps.BitmapEffects;
import bitmaps.BitmapRotator;

public final class TattooImagePanelListener implements TattooImagePanelFragment.TattooHostCallback {

    public final TattooEditActivity activity;

    public TattooImagePanelListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(String imagePath) {
        // An index of -1 means no item is selected, and nothing is loaded; a null path is ignored
        // as well.
        int index = activity.editViewModel.getSelectedId();
        if (index == -1)
            return;
        if (imagePath != null) {
            activity.editViewModel.setImagePath(imagePath);
            ScanImageData image = activity.editViewModel.getSelectedItem().image;
            int rotation = image.rotation;
            // Only a positive rotation re-rotates sourceBitmap asynchronously; otherwise the
            // prepared bitmap and the item's stored size go straight to the view.
            if(rotation > 0){
                BitmapRotator.rotateAsync(activity, image.sourceBitmap, rotation,
                        new BitmapApplier(index, image, this));
            } else {
                activity.binding.tattooEdit.updateItemImage(index, image.bitmap);
                activity.binding.tattooEdit.updateItemSize(
                        activity.editViewModel.getSelectedItem().width,
                        activity.editViewModel.getSelectedItem().height, index);
            }

            ImagePanelViewModel adjustController = activity.panelFragment.viewModel;
            // The panel's view model may be null, and then the sync is skipped.
            if (adjustController != null) {
                adjustController.setAdjustValues(
                        image.filterId,
                        image.brightness,
                        image.contrast);
            }
        }
    }

    /**
     * The rotation is stored even for a null bitmap; the image and the view change only when a
     * bitmap is given.
     */
    public void applyImage(Bitmap bitmap, int rotation, int index, ScanImageData scanImage) {
        scanImage.rotation = rotation;
        if (bitmap != null) {
            // Effects run only if hue, contrast, saturation or sharpness is nonzero; a filter
            // alone does not trigger them.
            if (scanImage.hue != 0 ||
                    scanImage.contrast != 0 ||
                    scanImage.saturation != 0 ||
                    scanImage.sharpness != 0) {
                bitmap = BitmapEffects.applyFilters(bitmap, scanImage.filter, scanImage.hue,
                        scanImage.contrast, scanImage.saturation, scanImage.sharpness);
            }
            scanImage.bitmap = bitmap;
            activity.binding.tattooEdit.updateItemImage(index, bitmap);
        }
    }

}
