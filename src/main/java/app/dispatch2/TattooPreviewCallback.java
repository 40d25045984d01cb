/*
 * Connects the tattoo preview fragment to the tattoo preview activity for two events. A rotation
 * or flip from the rotate page is applied to the activity's selected item, and the new rotate
 * state is pushed to the edit view. A crop result arrives as a RectF and starts a cropped export
 * unless the rect is null or equals (0,0,1,1); either way an analytics event records whether
 * cropping happened. Both paths do nothing when the fragment has no replace callback.
 */
package app.dispatch2;

import android.graphics.RectF;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;

import java.util.HashMap;

import analytics.Analytics;
import app.tattoo2.ImageReplaceListener;
import app.tattoo2.TattooPreviewResultConsumer;
import image.edit.FreeItemViewModel;
import imagedata.RotateState;
import transform.FlipMode;

public final class TattooPreviewCallback implements ActivityResultCallback, RotatePageFragment.RotateListener {

    public final TattooPreviewFragment panel;

    public TattooPreviewCallback(TattooPreviewFragment fragment) {
        this.panel = fragment;
    }

    @Override
    public final void onRotateChanged(FlipMode mode) {
        TattooPreviewActivity activity;
        RotateState rotate;
        TattooPreviewFragment.IImageReplaceListener listener = this.panel.panelCallback;
        if (listener != null) {

            ImageReplaceListener listener2 = (ImageReplaceListener) listener;
            activity = listener2.activity;

            int selectedId = activity.viewModel.getSelectedId();
            // -1 means no item is selected, so there is nothing to rotate.
            if (selectedId != -1) {
                activity.viewModel.applyRotateAction(mode);
                // The rotate state is read after applyRotateAction, so the view gets the updated
                // value for that id.
                rotate = activity.viewModel.getSelectedItem().rotate;
                ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.setItemRotate(selectedId, rotate);
            }
            else {
                return;
            }
        }
        else {
            return;
        }

    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean z2;
        RectF rectF = (RectF) obj;
        TattooPreviewFragment.IImageReplaceListener listener = this.panel.panelCallback;
        if (listener != null) {
            ImageReplaceListener listener2 = (ImageReplaceListener) listener;
            // A rect equal to (0,0,1,1) counts as no crop, and so does a null result. Any other
            // edge starts an export; for example, left 0.1 with the rest unchanged.
            if (rectF != null && (rectF.left != 0.0f || rectF.top != 0.0f || rectF.right != 1.0f || rectF.bottom != 1.0f)) {

                int i10 = TattooPreviewActivity.DEFAULT_MODE;
                TattooPreviewActivity activity = listener2.activity;

                activity.prepareCrop();

                FreeItemViewModel viewModel = activity.viewModel;
                z2 = true;
                // The exported bitmap goes to a TattooPreviewResultConsumer in mode 1 for this
                // activity.
                viewModel.exportCroppedBitmap(activity, rectF, new TattooPreviewResultConsumer(activity, 1));
            } else {
                z2 = false;
            }
            HashMap<String, String> map = new HashMap<>();
            // The parameter value is the string "true" or "false", telling whether an export was
            // started.
            map.put("Cropping", String.valueOf(z2));
            Analytics.onEventWithParams("ac_Tattoo_TattooPreview_cropping", map);
        }
    }
}
