/*
 * Supplies the image panel with the edited bitmap and adjustment values from the activity's view
 * model; getOriginalBitmap always returns null.
 */
package app.action;

import android.graphics.Bitmap;

import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

public final class PanelImageProvider implements ImagePanelFragment.EditDataSource {

    public final WideFreeEditActivity activity;

    public PanelImageProvider(WideFreeEditActivity activity) { this.activity = activity; }

    @Override
    public Bitmap getOriginalBitmap() { return null; }

    @Override
    public Bitmap getEditedBitmap() { return activity.viewModel.renderBaseBitmap(); }

    @Override
    public AdjustValueEntity getAdjustValue() { return activity.viewModel.getAdjustValues(); }
}
