/*
 * Applies image panel edits to the free-edit screen. Rotate, filter, text and adjust first read
 * the selected id (-1 means none), update the view model, then read the selected item back and
 * push it into the StickerView with that id. Crop skips the selection check and instead runs an
 * asynchronous export behind a progress indicator, refreshing all item views when it returns a
 * result.
 */
package app.action;

import android.graphics.RectF;
import android.text.TextUtils;

import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import imagedata.RotateState;
import imagedata.ScanImageData;
import transform.FlipMode;

public final class PanelEditListener implements ImagePanelFragment.PanelListener {

    public final WideFreeEditActivity activity;

    public PanelEditListener(WideFreeEditActivity activity) { this.activity = activity; }

    @Override
    public void onRotateChanged(FlipMode mode) {
        WideFreeEditActivity a = activity;
        int selectedIndex = a.viewModel.getSelectedId();
        if (selectedIndex == -1) return;
        a.viewModel.applyRotateAction(mode);
        // Read after applyRotateAction so the flip and angle are the updated ones.
        RotateState rotate = a.viewModel.getSelectedItem().rotate;
        StickerView v = a.binding.vFreeEdit.findItemById(selectedIndex);
        if (v == null) return;
        // A scale of -1 mirrors only the inner image, while the angle turns the whole sticker.
        v.imageView.setScaleX(rotate.flipHorizontal ? -1.0F : 1.0F);
        v.imageView.setScaleY(rotate.flipVertical ? -1.0F : 1.0F);
        v.setRotation(rotate.angle);
    }

    @Override
    public void onFilterSelected(FilterInfo info) {
        WideFreeEditActivity a = activity;
        int selectedIndex = a.viewModel.getSelectedId();
        if (selectedIndex == -1) return;
        a.viewModel.setFilter(info);
        ScanImageData data = a.viewModel.getSelectedItem().image;
        StickerView v = a.binding.vFreeEdit.findItemById(selectedIndex);
        if (v != null) {
            // The rendered bitmap carries the filter just set.
            v.setImage(data.renderedBitmap);
        }
    }

    @Override
    public void onCropChanged(RectF rect) {
        // A null rect, or one spanning exactly 0 to 1 on both axes, is treated as no crop and
        // starts no export.
        if (rect == null || (rect.left == 0 && rect.top == 0 && rect.right == 1 && rect.bottom == 1)) {
            return;
        }

        WideFreeEditActivity a = activity;
        a.showProgress();
        a.viewModel.exportCroppedBitmap(a, rect, v -> {
            WideFreeEditActivity a2 = activity;
            a2.hideProgress();
            // Progress is hidden before this check, so a null result still clears the indicator.
            if (v == null) {
                return;
            }
            a2.refreshItemViews();
        });
    }

    @Override
    public void onTextChanged(String v) {
        WideFreeEditActivity a = activity;
        int selectedIndex = a.viewModel.getSelectedId();
        if (selectedIndex == -1) {
            return;
        }

        // An empty path is ignored and the current image stays.
        if (TextUtils.isEmpty(v)) {
            return;
        }

        a.viewModel.setImagePath(v);
        ScanImageData image = a.viewModel.getSelectedItem().image;
        StickerView imageItem = a.binding.vFreeEdit.findItemById(selectedIndex);
        if (imageItem != null) {
            // Unlike filter and adjust, the new image uses its base bitmap, and the panel's
            // brightness, contrast and saturation are then reset from it.
            imageItem.setImage(image.bitmap);
        }
        a.imagePanelFragment.applyColorAdjust(image.brightness, image.contrast, image.saturation);
        float width = a.viewModel.getSelectedItem().width;
        float height = a.viewModel.getSelectedItem().height;
        // The item's width and height are copied into the sticker and a layout requested, as the
        // paper listener does.
        StickerView sizeItem = a.binding.vFreeEdit.findItemById(selectedIndex);
        if (sizeItem != null) {
            sizeItem.imageRatio = width;
            sizeItem.hRatio = height;
            sizeItem.requestLayout();
        }
    }

    @Override
    public void onAdjustChanged(AdjustValueEntity adjustVal) {
        WideFreeEditActivity a = activity;
        int selectedIndex = a.viewModel.getSelectedId();
        if (selectedIndex == -1) return;
        // Updated before reading the item so renderedBitmap reflects the new values.
        a.viewModel.updateAdjustments(adjustVal);
        ScanImageData data = a.viewModel.getSelectedItem().image;
        StickerView v = a.binding.vFreeEdit.findItemById(selectedIndex);
        if (v != null) {
            v.setImage(data.renderedBitmap);
        }
    }
}
