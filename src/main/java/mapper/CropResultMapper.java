/*
 * Passes a crop result through unchanged. On success, it first copies the current item's picture
 * into the model's thumbnail list at the current index.
 */
package mapper;

import android.graphics.RectF;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;

import scan.batchprint.BatchPrintModel;

/** Kind 7: after a scan page was cropped, its thumbnail follows the cropped picture. */
public final class CropResultMapper implements qj.e_2<Object, Object> {
    public final ScanEditActivity activity;
    public final RectF rect;
    public final int kind;

    public CropResultMapper(ScanEditActivity activity, RectF rect, int kind) {
        this.activity = activity;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cropped) {
        BatchPrintModel model = activity.viewModel;
        ScanImageItem item = model.currentItem();
        // Only Boolean.TRUE counts as success; false, null or any other object skips the update.
        // The bound check keeps set from throwing, for example with currentIndex 3 and three
        // thumbnails.
        if (Boolean.TRUE.equals(cropped) && item != null && item.image != null
                && model.currentIndex < model.thumbnails.size() && item.image.bitmap != null) {
            model.thumbnails.set(model.currentIndex, item.image.bitmap);
        }
        // The input goes on as it came, so the next step of the chain still sees whether the crop
        // worked.
        return cropped;
    }
}
