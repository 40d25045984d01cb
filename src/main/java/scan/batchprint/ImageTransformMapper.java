/*
 * Maps a page item for the edit screen according to kind, using the editor's renderBitmap. Kind 0
 * reloads the page bitmap from BitmapCache under the item id, renders it with filter and
 * orientation into renderedBitmap, and returns the ScanImageData. Any other kind orients the
 * current bitmap without filtering and reshapes it with setVertexTrans and the item's points. It
 * stores the result back into the item and the cache under the same id, and returns the item.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.scan.model.entity.ScanImageItem;

import functions.RxFunction;
import imagedata.ScanImageData;

/**
 * @brief 图片变换处理映射
 */
public final class ImageTransformMapper implements RxFunction {
    public final int kind;
    public final ImageEditModel editor;

    public ImageTransformMapper(final ImageEditModel editor, final int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final ScanImageItem item = (ScanImageItem) o;
                final ScanImageData image = item.image;
                image.bitmap = BitmapCache.getBitmap(item.id);
                // renderBitmap may fold a double flip into the angle, so item.rotate changes as a
                // side effect.
                image.renderedBitmap = this.editor.renderBitmap(image, item.rotate, false, false);
                return image;
            }
            default: {
                final ScanImageItem item = (ScanImageItem) o;
                final Bitmap bitmap = this.editor.renderBitmap(item.image, item.rotate, true, false);
                item.image.bitmap = XNvUtil.setVertexTrans(bitmap, item.points);
                // The cache entry under item.id is overwritten, so a later kind 0 call loads this
                // transformed bitmap.
                BitmapCache.putBitmap(item.id, item.image.bitmap);
                return item;
            }
        }
    }
}
