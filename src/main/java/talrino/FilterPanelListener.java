/*
 * Turns the image panel's edit events into calls on the activity's edit view model and refreshes
 * the matching item view in the free edit view. A crop shows a loading indicator, and the crop
 * call reports back through EditResultCallback kind 2. Filter, adjust, rotate and text changes are
 * applied and then shown at once; adjust does this by reusing EditResultCallback kind 3 with a
 * success value. Each refresh looks up the current item's view by item id, so an item without a
 * view has its model changed but nothing on screen.
 */
package talrino;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import app.ui.filter.WidgetIdFilter;
import imagedata.RotateState;
import imagedata.ScanImageData;
import transform.FlipMode;
import tasks.ElementListTask;

import java.util.Collections;
import java.util.stream.Stream;

public final class FilterPanelListener implements ImagePanelFragment.EditListener {
    public final TalriNoActivity activity;

    public FilterPanelListener(TalriNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCropChanged(RectF cropRect) {
        // A full-image rectangle means there is nothing to crop
        if (cropRect != null && (cropRect.left != 0.0F || cropRect.top != 0.0F || cropRect.right != 1.0F || cropRect.bottom != 1.0F)) {
            this.activity.showLoading();
            // Loading is shown before the crop starts, and EditResultCallback kind 2 hides it when
            // the result arrives, whether the crop succeeded or failed.
            this.activity.editViewModel.crop(this.activity, cropRect, new EditResultCallback(this.activity, 2));
        }

    }

    @Override
    public final void onFilterSelected(FilterInfo filterInfo) {
        this.activity.editViewModel.applyFilter(filterInfo);
        FreeItem item = this.activity.editViewModel.getCurrentItem();
        ScanImageData image = item.image;
        FreeEditView freeEditView = ((TalriNoActivityBinding)this.activity.binding).freeEditView;
        int itemId = item.id;
        // Shows renderedBitmap, as the adjust path does; onTextChanged shows image.bitmap instead.
        Bitmap bitmap = image.renderedBitmap;
        Stream itemStream = freeEditView.itemViews.stream();
        WidgetIdFilter idFilter = new WidgetIdFilter(itemId, 0);
        FreeEditItemView itemView = (FreeEditItemView)itemStream.filter(idFilter).findFirst().orElse(null);
        if (itemView != null) {
            itemView.setImage(bitmap);
        }

    }

    @Override
    public final void onAdjustChanged(AdjustValueEntity adjustValue) {
        // The model is updated first; the callback then reads the item's renderedBitmap, and
        // because kind 3 is not 2, it neither moves the item nor hides anything the caller did not
        // show.
        this.activity.editViewModel.updateAdjustments(adjustValue);
        // The item view shows the picture rendered again, where the item lies.
        new EditResultCallback(this.activity, 3).accept(Boolean.TRUE);
    }

    @Override
    public final void onRotateChanged(FlipMode flipMode) {
        this.activity.editViewModel.applyRotate(flipMode);
        FreeItem item = this.activity.editViewModel.getCurrentItem();
        FreeEditView freeEditView = ((TalriNoActivityBinding)this.activity.binding).freeEditView;
        int itemId = item.id;
        RotateState rotateState = item.rotate;
        Stream itemStream = freeEditView.itemViews.stream();
        WidgetIdFilter idFilter = new WidgetIdFilter(itemId, 0);
        FreeEditItemView itemView = (FreeEditItemView)itemStream.filter(idFilter).findFirst().orElse(null);
        if (itemView != null) {
            boolean flipHorizontal = rotateState.flipHorizontal;
            // A flip is drawn as a negative scale on the inner image view, while the angle rotates
            // the whole item view.
            itemView.imageView.setScaleX(flipHorizontal ? -1.0F : 1.0F);
            boolean flipVertical = rotateState.flipVertical;
            float scaleY = 1.0F;
            if (flipVertical) {
                scaleY = -1.0F;
            }

            itemView.imageView.setScaleY(scaleY);
            itemView.setRotation(rotateState.angle);
            // A turned picture takes the edit view's width, its top at the view's top, as a
            // cropped one does; a flipped one stays where it is, at its size.
            if (flipMode == FlipMode.CCW || flipMode == FlipMode.CW) {
                this.activity.editViewModel.placeAtTop();
                new ElementListTask(freeEditView, Collections.singletonList(item), 6).run();
            }
        }

    }

    @Override
    public final void onTextChanged(String text) {
        // Null or empty text is ignored, leaving the item and the panel unchanged.
        if (!TextUtils.isEmpty(text)) {
            this.activity.editViewModel.applyText(text);
            FreeItem item = this.activity.editViewModel.getCurrentItem();
            ScanImageData image = item.image;
            FreeEditView freeEditView = ((TalriNoActivityBinding)this.activity.binding).freeEditView;
            int itemId = item.id;
            // Uses image.bitmap, not the renderedBitmap that the filter and adjust paths show.
            Bitmap bitmap = image.bitmap;
            Stream itemStream = freeEditView.itemViews.stream();
            WidgetIdFilter idFilter = new WidgetIdFilter(itemId, 0);
            FreeEditItemView itemView = (FreeEditItemView)itemStream.filter(idFilter).findFirst().orElse(null);
            if (itemView != null) {
                itemView.setImage(bitmap);
                // The new picture's top lies at the edit view's top, as a loaded one's does.
                new ElementListTask(freeEditView, Collections.singletonList(item), 6).run();
            }

            TalriNoActivity editActivity = this.activity;
            // The panel's values are set from the image's brightness, contrast and saturation even
            // when no item view was found.
            editActivity.panelFragment.applyColorAdjust(image.brightness, image.contrast, image.saturation);
        }

    }

}
