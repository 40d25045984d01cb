/*
 * Applies panel results to the tattoo editor. A rotate change or an adjust-screen result first
 * updates the selected tattoo in the edit activity's view model, and then the new rotation or
 * rendered bitmap is pushed to the tattooEdit view at the same index. Both paths reach the
 * activity through the fragment's tattooCallback, cast to TattooImagePanelListener, and do nothing
 * when that callback is null or no tattoo is selected. The view model is changed before it is
 * read, so the view receives the updated state.
 */
package app.dispatch2;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;

import imagedata.RotateState;
import imagedata.ScanImageData;
import app.tattoo2.TattooImagePanelListener;
import transform.FlipMode;

public final class TattooEditCallback implements ActivityResultCallback,
        RotatePageFragment.RotateListener {
    public final TattooImagePanelFragment fragment;

    public TattooEditCallback(TattooImagePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRotateChanged(FlipMode flipMode) {
        TattooImagePanelFragment.TattooHostCallback tattooCallback = fragment.tattooCallback;
        if (tattooCallback != null) {
            // The host callback must be a TattooImagePanelListener, or the cast throws
            // ClassCastException.
            TattooEditActivity tattooEditActivity = ((TattooImagePanelListener) tattooCallback).activity;
            // -1 means no tattoo is selected
            int index = tattooEditActivity.editViewModel.getSelectedId();
            if (index != -1) {
                tattooEditActivity.editViewModel.applyRotateAction(flipMode);
                // The rotation is read back only after applyRotateAction, so the view gets the
                // state with the flip included.
                RotateState rotate = tattooEditActivity.editViewModel.getSelectedItem().rotate;
                ((TattooEditActivityBinding) tattooEditActivity.binding).tattooEdit.updateRotate(index, rotate);
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        AdjustValueEntity adjustValueEntity = (AdjustValueEntity) result;
        TattooImagePanelFragment.TattooHostCallback tattooCallback = fragment.tattooCallback;
        // A null result skips every update.
        if (tattooCallback != null && adjustValueEntity != null) {
            TattooEditActivity tattooEditActivity = ((TattooImagePanelListener) tattooCallback).activity;
            // -1 means no tattoo is selected
            int index = tattooEditActivity.editViewModel.getSelectedId();
            if (index != -1) {
                tattooEditActivity.editViewModel.updateAdjustments(adjustValueEntity);
                ScanImageData scanImageData = tattooEditActivity.editViewModel.getSelectedItem().image;
                ((TattooEditActivityBinding) tattooEditActivity.binding).tattooEdit.updateImage(index, scanImageData.renderedBitmap);
            }
        }
    }
}
