/*
 * Supplies an ImagePanelFragment with edit data from the activity's view model. getOriginalBitmap
 * always returns null, the edited bitmap is rendered by the view model on each call, and the
 * adjust values are read from it.
 */
package app.tattoo2;

import android.graphics.Bitmap;

import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

public final class TattooPreviewImageSource implements ImagePanelFragment.EditDataSource {
    public final   TattooPreviewActivity activity;


    public TattooPreviewImageSource(TattooPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getOriginalBitmap() {
        return null;
    }

    @Override
    public Bitmap getEditedBitmap() {
        return activity.viewModel.renderAdjustedBitmap();
    }

    @Override
    public AdjustValueEntity getAdjustValue() {
        return activity.viewModel.getAdjustValues();
    }
}
