/*
 * Serves TattooPreviewActivity in three roles. It observes the selected FreeItem, gives the
 * preview fragment the selected picture's original and rendered bitmaps, and receives the
 * permission result that ClickDispatcher action 1 asks for below API 33. onChanged chooses the
 * panel state from the selection. A photo expands the panel and loads its adjust values, a
 * material collapses it, and no selection clears and collapses it unless a crop is pending.
 */
package app.tattoo2;

import android.util.Pair;

import androidx.lifecycle.Observer;

import material.LoadCallback;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import imagepanel.viewmodel.ImagePanelViewModel;
import com.landarix.yxslib.helper.PermissionHelper;
import imagedata.ScanImageData;

/**
 * 纹身预览页监听，处理选中项变化、权限结果并提供当前选中项的图片
 */
public final class TattooPreviewListener implements Observer, TattooPreviewFragment.BitmapPairSource, PermissionHelper.PermissionCallback {

    public final TattooPreviewActivity activity; // 所属Activity

    public TattooPreviewListener(TattooPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Pair getBitmaps() {
        TattooPreviewActivity activity = this.activity;
        return new Pair(activity.viewModel.getSelectedItem().image.bitmap, activity.viewModel.getSelectedItem().image.renderedBitmap);
    }

    @Override
    public final void onChanged(Object obj) {
        FreeItem freeItem = (FreeItem) obj;
        TattooPreviewActivity activity = this.activity;
        // A non-null item goes to the photo or material branch. Null is handled below.
        if (freeItem != null) {
            if (!freeItem.isMaterial) {
                activity.panelFragment.expandWith(new TattooPreviewPostRunnable(activity, 0), true);
                ScanImageData scanImageData = freeItem.image;
                TattooPreviewFragment tattooPreviewFragment = activity.panelFragment;
                int brightness = scanImageData.brightness;
                int contrast = scanImageData.contrast;
                int saturation = scanImageData.saturation;
                ImagePanelViewModel imagePanelViewModel = tattooPreviewFragment.viewModel;
                // The adjust values are copied only when the fragment already has its view model.
                // Otherwise the panel opens without them.
                if (imagePanelViewModel != null) {
                    imagePanelViewModel.setAdjustValues(scanImageData.filterId, brightness, contrast);
                }
                ((TattooPreviewActivityBinding) activity.binding).vEditPanelClose.setVisibility(0);
            } else {
                activity.panelFragment.collapseWith(new androidx.activity.k_2(activity, 22), true);
                ((TattooPreviewActivityBinding) activity.binding).llAddImg.setVisibility(0);
            }
        } else if (!activity.hasPendingCrop) {
            ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.clearSelection();
            activity.panelFragment.collapseWith(new androidx.activity.b_2(activity, 21), true);
            ((TattooPreviewActivityBinding) activity.binding).llAddImg.setVisibility(0);
            activity.guideHelper.hideGuide();
        }
    }

    @Override
    public final void onResult(boolean granted, boolean permanentlyDenied) {
        TattooPreviewActivity activity = this.activity;
        // On denial, permanent or not, nothing is loaded and no message is shown.
        if (granted) {
            ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.clearSelection();
            activity.viewModel.loadItemBitmap(activity, ((TattooPreviewActivityBinding) activity.binding).vTattooEdit, new LoadCallback(2));
        }
    }
}
