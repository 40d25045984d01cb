/*
 * Runs one of several blocking image jobs, chosen by mode, for a caller that submits it as a
 * Callable; FreeItemViewModel submits mode 0 from exportItem and mode 3 from exportAll. Modes 0
 * and 3 rebuild ScanImageData bitmaps from saved paths and answer with a Boolean. Mode 1 fetches a
 * string through Glide as a file and saves its decoded bitmap. Any other mode copies a bitmap and
 * resizes it to the print paper width. owner and argument are cast per mode, so a mismatched pair
 * fails inside call.
 */
package image.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.o_2;

import com.bumptech.glide.k_2;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import app.material3.PrintViewModel;

import app.print.viewmodel.BasePrintViewModel;

import d3.e_2;

import java.io.File;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import imagedata.ScanImageData;

public final class EditTask implements Callable {
    /**
     * 0, 1 and 3 have their own branches; 2 and every other value fall to the default print-resize
     * branch.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;

    public EditTask(Object obj, Object obj2, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                // Reloads the item's image from its path and re-renders it
                FreeItemViewModel freeItemViewModel = (FreeItemViewModel) obj2;
                FreeItem freeItem = (FreeItem) obj;
                ScanImageData scanImageData = freeItem.image;
                Bitmap bitmap = scanImageData.bitmap;
                // Both bitmaps are recycled only when a source bitmap exists; renderedBitmap is
                // then expected to be non-null as well.
                if (bitmap != null) {
                    bitmap.recycle();
                    scanImageData.renderedBitmap.recycle();
                }
                // Decoding is sampled against the screen size, so the reloaded bitmap can be
                // smaller than the stored file.
                Bitmap decodeSampledBitmap = ImageUtil.decodeSampledBitmap(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight(), scanImageData.path);
                scanImageData.bitmap = FreeItemViewModel.withWhiteBackground(decodeSampledBitmap);
                scanImageData.sourceBitmap = scanImageData.bitmap;
                if (scanImageData.bitmap != null) {
                    // The filter object is looked up again from filterId before rendering, so the
                    // rendered result follows the stored id.
                    scanImageData.filter = o_2.X(scanImageData.filterId);
                    scanImageData.renderedBitmap = freeItemViewModel.renderImage(scanImageData);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                // Downloads the image to a file and stores it as a temporary bitmap
                TattooPreviewActivity tattooPreviewActivity = (TattooPreviewActivity) obj2;
                String str = (String) obj;
                int i3 = TattooPreviewActivity.DEFAULT_INDEX;
                Bitmap bitmap2 = null;
                File file = null;
                try {
                    // future.get blocks this thread until Glide has the file; on interruption or
                    // failure the trace is printed, file stays null, and the branch ends in
                    // NoSuchElementException.
                    k_2<File> request = com.bumptech.glide.b_2.d(tattooPreviewActivity).j().z(str);
                    e_2 future = new e_2<>();
                    request.y(future, future, request, h3.e_2.b);
                    file = (File) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    bitmap2 = BitmapFactory.decodeFile(file.getAbsolutePath());
                }
                if (bitmap2 != null) {
                    // The file is named after the current time in milliseconds, and what
                    // saveBitmap returns becomes the result of call.
                    return StorageManager.saveBitmap(String.valueOf(System.currentTimeMillis()), bitmap2);
                }
                throw new NoSuchElementException("Bitmap is null, unable to save temp image file.");
            case 3: {
                // Decodes the picture of every item from its path, on white; false when one fails.
                FreeItemViewModel itemsViewModel = (FreeItemViewModel) obj2;
                // Items are handled in list order and the loop returns FALSE at the first path
                // that fails to decode, leaving earlier items already replaced and later ones
                // untouched; an empty list yields TRUE.
                for (FreeItem item : itemsViewModel.freeItems) {
                    Bitmap decoded = ImageUtil.decodeBitmapWithMaxSize(item.image.path);
                    if (decoded == null) {
                        return Boolean.FALSE;
                    }
                    item.image.bitmap = FreeItemViewModel.withWhiteBackground(decoded);
                    item.image.sourceBitmap = item.image.bitmap;
                    // bitmap, sourceBitmap and renderedBitmap all point to the same white-backed
                    // bitmap, with no filter or adjustment applied yet.
                    item.image.renderedBitmap = item.image.bitmap;
                }
                return Boolean.TRUE;
            }
            default:
                BasePrintViewModel printViewModel = (PrintViewModel) obj2;
                Bitmap bitmap3 = (Bitmap) obj;
                // The bitmap is copied first, and the copy is resized to the paper width the print
                // view model reports.
                return XNvUtil.resizeWidth(ImageUtil.copyBitmap(bitmap3), printViewModel.getPaperWidth());
        }
    }
}
