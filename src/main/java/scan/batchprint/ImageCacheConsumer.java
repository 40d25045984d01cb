/*
 * Handles one pair of a page-loading stream, whose first element is a path and whose second is a
 * ScanImageItem. For a non-empty path it loads the processed bitmap, renders the filtered bitmap
 * from it, and orients it with BatchPrintModel.rotateImage. An AtomicInteger shared between
 * consumers counts finished pairs, and the callback gets true once, when the count reaches
 * totalCount.
 */
package scan.batchprint;

import android.text.TextUtils;

import com.landarix.scan.model.entity.ScanImageItem;

import java.util.concurrent.atomic.AtomicInteger;

import bitmaps.BitmapEffects;
import functions.RxAction;
import imagedata.ScanImageData;
import com.landarix.yxslib.util.ImageUtil;
import support.Consumer2;
import support.Pair2;

/**
 * @brief 从本地路径加载图片缓存接收器
 */
public final class ImageCacheConsumer implements RxAction {
    public final BatchPrintModel model;
    public final AtomicInteger completedCount;
    public final int totalCount;
    public final Consumer2 callback;

    public ImageCacheConsumer(final BatchPrintModel model, final AtomicInteger completedCount, final int totalCount, final Consumer2 callback) {
        this.model = model;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.callback = callback;
    }

    public final void accept(final Object o) {
        final Pair2 pair = (Pair2) o;

        // 加载本地图
        final String path = (String) pair.first;
        final ScanImageItem item = (ScanImageItem) pair.second;
        // A null or empty path loads nothing but is still counted below, so pages that need no
        // reload still let the total be reached.
        if (path != null && !TextUtils.isEmpty(path)) {
            final ScanImageData imageData = item.image;
            imageData.processedBitmap = ImageUtil.loadBitmap(path);
            // If loading fails, processedBitmap becomes null and renderedBitmap keeps its earlier
            // value.
            if (imageData.processedBitmap != null) {
                imageData.renderedBitmap = BitmapEffects.applyFilters(imageData.processedBitmap, imageData.editArgs, imageData.saturation, imageData.brightness, imageData.contrast, imageData.sharpness);
                this.model.rotateImage(imageData, item.rotate);
            }
        }

        // 所有才push
        final int completed = this.completedCount.incrementAndGet(); // 原子增加
        // incrementAndGet hands out each count once, so only one pair can see totalCount even
        // across threads. If fewer than totalCount pairs arrive, the callback is never called.
        if (completed == this.totalCount) {
            this.callback.accept(true);
        }
    }
}
