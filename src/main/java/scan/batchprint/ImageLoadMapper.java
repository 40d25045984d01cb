/*
 * Maps a page item to a stream that yields a Pair2 whose second element is the item. It first
 * stamps the preset rotation into rotateMode. A page that already has a processed bitmap yields a
 * pair with a null first element at once, which ImageCacheConsumer treats as nothing to load.
 * Otherwise the original bitmap is filtered asynchronously by the model's renderer, mapped through
 * ScanItemMapper and chained through DispatchCallback.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import com.landarix.scan.model.entity.ScanImageItem;

import app.material.callback.DispatchCallback;
import app.scan.listener.ScanItemMapper;
import functions.RxFunction;
import fusion.ToObservable;
import imagedata.ScanImageData;
import observables.ChainedObservable;
import observables.SingleValueObservable;
import reactive.NoteEditObservable;
import singles.AsyncSingle;
import singles.MappedSingle;
import singles.SingleAsObservable;
import support.Pair2;

/**
 * @brief 从本地路径加载图片映射
 */
public final class ImageLoadMapper implements RxFunction {
    public final BatchPrintModel model;
    public final int rotation;

    public ImageLoadMapper(final BatchPrintModel model, final int rotation) {
        this.model = model;
        this.rotation = rotation;
    }

    public final Object apply(final Object o) {
        final ScanImageItem scanImageItem = (ScanImageItem) o;
        final ScanImageData imageData = scanImageItem.image;
        // 设置预设置的旋转值
        imageData.rotateMode = this.rotation;
        // Either branch returns an observable, so callers can flat-map items without knowing which
        // path was taken.
        NoteEditObservable result;
        if (imageData.processedBitmap != null) {
            // 之前有编辑好的则用之前的
            result = new SingleValueObservable<>(new Pair2<>(null, scanImageItem));
        } else {
            // 异步应用滤镜
            final Bitmap bitmap = imageData.bitmap;
            // The original bitmap is filtered, not the processed one, which is null on this
            // branch.
            final AsyncSingle filtered = this.model.renderer.filterAsync(bitmap);
            final MappedSingle mapped = new MappedSingle<>(filtered, new ScanItemMapper(scanImageItem, 3));
            NoteEditObservable observable;
            // A single that can convert itself is used directly; any other is wrapped in
            // SingleAsObservable, so both give the same observable form for chaining.
            if ((Object) mapped instanceof ToObservable) {
                observable = ((ToObservable) (Object) mapped).toObservable();
            } else {
                observable = new SingleAsObservable<>(mapped);
            }
            result = new ChainedObservable<>(observable, new DispatchCallback(scanImageItem, 28));
        }
        return result;
    }
}
