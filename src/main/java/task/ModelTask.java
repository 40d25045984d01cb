/*
 * Copies the current page's filter and adjustment settings onto the other pages of the batch print
 * model and renders each again. Each page it handles goes into the caller's list. It returns
 * false, and changes nothing, when there is no current page or that page has no image data.
 */
package task;

import com.landarix.scan.model.entity.ScanImageItem;

import java.util.List;
import java.util.concurrent.Callable;

import imagedata.RotateState;
import imagedata.ScanImageData;
import scan.batchprint.BatchPrintModel;

/**
 * Kind 7: gives every scan page the filter and adjustments of the current page and renders them
 * again; the pages done are collected in the list. Answers true.
 */
public final class ModelTask implements Callable<Boolean> {
    public final BatchPrintModel model;
    public final List<ScanImageItem> done;
    public final int kind;

    public ModelTask(BatchPrintModel model, List done, int kind) {
        this.model = model;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        ScanImageItem current = model.currentItem();
        if (current == null || current.image == null) return Boolean.FALSE;
        ScanImageData from = current.image;
        for (ScanImageItem item : model.items) {
            // The current page, the add-image item and pages with no image data are skipped, so
            // none of them enters the list.
            if (item == current || item.isAddImage || item.image == null) continue;
            ScanImageData image = item.image;
            image.filterId = from.filterId;
            image.filter = from.filter;
            image.sharpen = from.sharpen;
            image.brightness = from.brightness;
            image.contrast = from.contrast;
            image.saturation = from.saturation;
            image.renderedBitmap = model.renderImage(image);
            if (image.renderedBitmap != null) {
                // The rotation is applied again only when rendering gave a bitmap; a page with no
                // rotate state gets a new RotateState.
                model.rotateImage(image, item.rotate != null ? item.rotate : new RotateState());
            }
            done.add(item);
        }
        return Boolean.TRUE;
    }
}
