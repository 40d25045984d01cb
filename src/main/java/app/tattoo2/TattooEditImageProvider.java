/*
 * Supplies the image panel with edit data from TattooEditActivity's editViewModel. The edited
 * bitmap comes from renderAdjustedBitmap and the adjust values from getAdjustValues, and each call
 * goes to the view model again.
 */
package app.tattoo2;

import android.graphics.Bitmap;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

public final class TattooEditImageProvider implements ImagePanelFragment.EditDataSource {
    public final TattooEditActivity activity;

    public TattooEditImageProvider(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap getOriginalBitmap() {
        return null;
    }

    @Override
    public final Bitmap getEditedBitmap() {
        return this.activity.editViewModel.renderAdjustedBitmap();
    }

    @Override
    public final AdjustValueEntity getAdjustValue() {
        return this.activity.editViewModel.getAdjustValues();
    }
}
