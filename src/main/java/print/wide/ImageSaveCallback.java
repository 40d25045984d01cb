/*
 * Receives a bitmap and saves it to the photo directory, then fills in the scan item's path,
 * original and filtered bitmap before reporting TRUE to the callback. A null bitmap reports FALSE
 * instead. In both cases the rotate state is completed after the callback has run.
 */
package print.wide;

import android.graphics.Bitmap;

import consumer.Consumer2;
import imagedata.RotateState;
import imagedata.ScanImageData;
import app.ui.listeners.ResultDispatcher;

import com.landarix.basiclib.manager.StorageManager;

public final class ImageSaveCallback implements Consumer2 {
    public final WideImagePrintViewModel viewModel;
    public final ScanImageData item;
    public final Consumer2 callback;
    public final RotateState transform;

    public ImageSaveCallback(WideImagePrintViewModel viewModel, ScanImageData item, ResultDispatcher callback, RotateState transform) {
        this.viewModel = viewModel;
        this.item = item;
        this.callback = callback;
        this.transform = transform;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        WideImagePrintViewModel this_ = this.viewModel;
        Consumer2 callback = this.callback;
        if (bitmap != null) {
            String path = StorageManager.saveBitmap(StorageManager.getPhotoDir(), bitmap);
            this.item.path = path;
            ScanImageData item = this.item;
            item.original = bitmap;
            // The original must be set first, because transformBitmap filters imageData.original.
            item.bitmap = this_.transformBitmap(item);
            callback.accept(Boolean.TRUE);
        } else {
            callback.accept(Boolean.FALSE);
        }
        this.transform.complete();
    }
}
