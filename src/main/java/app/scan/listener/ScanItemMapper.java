package app.scan.listener;

import android.graphics.Bitmap;

import com.landarix.scan.model.entity.ScanImageItem;

/**
 * Keeps a freshly filtered bitmap as the scan item's processed image, so a later load reuses it
 * (kind 3, batch print's image load), and hands the item on.
 */
public final class ScanItemMapper implements qj.e_2<Object, ScanImageItem> {
    public final ScanImageItem item;
    public final int kind;

    public ScanItemMapper(ScanImageItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public ScanImageItem apply(Object bitmap) {
        item.image.processedBitmap = (Bitmap) bitmap;
        return item;
    }
}
