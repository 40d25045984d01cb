package app.tattoo2;

import android.graphics.Bitmap;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

/** Gives the image panel of the tattoo editor the picture of the selected tattoo. */
public final class TattooEditBitmapProvider implements ImagePanelFragment.BitmapSource {
    public final TattooEditActivity activity;

    public TattooEditBitmapProvider(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getBitmap2() {
        FreeItem item = activity.editViewModel.getSelectedItem();
        return item != null ? item.image.bitmap : null;
    }

    /** The selected tattoo's picture before any line draft, which the line-draft screen starts from. */
    public Bitmap getSourceBitmap() {
        FreeItem item = activity.editViewModel.getSelectedItem();
        return item != null ? item.image.sourceBitmap : null;
    }
}
