/*
 * Serves two image tasks, chosen by kind. Kind 0 turns a filter number into a FilterInfo with a
 * display label and appends it to the target list; localized names come from the Context in extra.
 * Any other kind copies the filter type of the extra ScanImageItem onto an incoming item. It then
 * re-renders that item through ImageFilterHelper.applyFilterToImage and passes the item's rotation
 * to BatchPrintModel. The filter numbers 0 to 15 handled here are the same values that
 * ImageFilterHelper.applyFilter switches on.
 */
package app.imageproc;

import android.content.Context;

import androidx.activity.ActivityUtils;

import com.landarix.eprinter.R;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.List;
import java.util.function.Consumer;

import imagedata.RotateState;
import imagedata.ScanImageData;

import scan.batchprint.BatchPrintModel;

public final class ImageFilterConsumer implements Consumer {

    /**
     * For kind 0, target must be a List and extra a Context. For other kinds, target must be a
     * BatchPrintModel and extra the ScanImageItem whose filter is copied. A wrong pairing fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Argument order is target, extra, kind. This differs from DelegatingConsumer, which takes
     * target then kind.
     */
    public ImageFilterConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                List list = (List) this.target;
                Context context = (Context) this.extra;
                Integer num = (Integer) value;
                // Numbers 0 and 11 to 15 get string resources from the Context. Numbers 1 to 10
                // get fixed labels. Any number outside 0 to 15 adds nothing to the list.
                switch (num.intValue()) {
                    case 0:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_Original2)));
                        return;
                    case 1:
                        list.add(new FilterInfo(num.intValue(), "IN2"));
                        return;
                    case 2:
                        list.add(new FilterInfo(num.intValue(), "IN3"));
                        return;
                    case 3:
                        list.add(new FilterInfo(num.intValue(), "IN4"));
                        return;
                    case 4:
                        list.add(new FilterInfo(num.intValue(), "IN5"));
                        return;
                    case 5:
                        list.add(new FilterInfo(num.intValue(), "IN6"));
                        return;
                    case 6:
                        list.add(new FilterInfo(num.intValue(), "IN7"));
                        return;
                    case 7:
                        list.add(new FilterInfo(num.intValue(), "IN8"));
                        return;
                    case 8:
                        // Labels do not follow the numbers: type 8 is labeled "IN1" and type 1 is
                        // labeled "IN2". In applyFilter, type 8 (and 14) uses In1Filter, and type
                        // 1 uses In2Filter.
                        list.add(new FilterInfo(num.intValue(), "IN1"));
                        return;
                    case 9:
                        list.add(new FilterInfo(num.intValue(), "IN9"));
                        return;
                    case 10:
                        list.add(new FilterInfo(num.intValue(), "IN10"));
                        return;
                    case 11:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_NoHandwriting)));
                        return;
                    case 12:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_NoShadow)));
                        return;
                    case 13:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_Sharpen2)));
                        return;
                    case 14:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_LineDrawing)));
                        return;
                    case 15:
                        list.add(new FilterInfo(num.intValue(), context.getString(R.string.Key_Grayscale)));
                        return;
                    default:
                        return;
                }
            default:
                BatchPrintModel batchPrintModel = (BatchPrintModel) this.target;
                ScanImageItem scanImageItem = (ScanImageItem) this.extra;
                ScanImageItem scanImageItem2 = (ScanImageItem) value;
                // Items flagged isAddImage are left untouched; only real images take the copied
                // filter.
                if (!scanImageItem2.isAddImage) {
                    ScanImageData scanImageData = scanImageItem2.image;
                    scanImageData.filterType = scanImageItem.image.filterType;
                    // The label is recomputed from the copied filter type so the two stay in step.
                    scanImageData.label = ActivityUtils.getFilterLabel(scanImageData.filterType);
                    RotateState rotateState = scanImageItem2.rotate;
                    batchPrintModel.renderer.getClass();
                    // Rendering starts from the item's own bitmap and uses its own temperature,
                    // tint, saturation and contrast. Only the filter type comes from the source
                    // item.
                    scanImageData.renderedBitmap = ImageFilterHelper.applyFilterToImage(scanImageData);
                    // rotateImage is called after renderedBitmap has been replaced, so it sees the
                    // newly filtered data.
                    batchPrintModel.rotateImage(scanImageData, rotateState);
                    return;
                }
                return;
        }
    }
}
