/*
 * Turns an input into a bitmap fitted and centered in width by height, choosing the input by mode.
 * Mode 0 takes a file path and decodes it; any other mode takes a WideImageItem and uses its
 * image's bitmap. Both branches return null when no bitmap is available.
 */
package print.wide;

import android.graphics.Bitmap;

import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.function.Function;

public final class BitmapFunction implements Function {
    public final int mode;
    public final int width;
    public final int height;

    public BitmapFunction(int width, int height, int mode) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object apply(Object obj) {
        Bitmap source = null;
        Bitmap filteredBitmap;
        Bitmap scaledBitmap;
        switch (mode) {
            case 0:
                String imagePath = (String) obj;
                // decode at double size, then fit into the target size
                scaledBitmap = ImageUtil.decodeSampledBitmap(width * 2, height * 2, imagePath);
                // Example: a 300 by 200 target asks the decoder for 600 by 400, and that
                // intermediate bitmap is recycled once the fitted one has been made.
                if (scaledBitmap != null) {
                    source = ImageUtil.fitBitmapCentered(scaledBitmap, width, height, Bitmap.Config.ARGB_8888);
                    scaledBitmap.recycle();
                }
                return source;
            default:
                WideImageItem wideImageItem = (WideImageItem) obj;
                filteredBitmap = wideImageItem.image.bitmap;
                if (filteredBitmap != null) {
                    // The item's bitmap is not recycled here, because the item still holds it.
                    scaledBitmap = ImageUtil.fitBitmapCentered(filteredBitmap, width, height, Bitmap.Config.ARGB_8888);
                    source = scaledBitmap;
                }
                return source;
        }
    }
}
