/*
 * Handles the two buttons of the rub screen, chosen by mode. Mode 0 closes the activity without
 * changes. Any other mode bakes the erase strokes into the cached original image, caches the
 * erasure view's result, then closes.
 */
package app.ui.rubber;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.landarix.basicres.view.widget.ErasureImageView;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.databinding.RubImageActivityBinding;
import com.landarix.imgpanel.view.activity.RubImageActivity;
import com.landarix.yxslib.util.ViewUtil;

import java.util.Iterator;

public final class RubImageClickListener implements View.OnClickListener {

    public final int mode;
    public final RubImageActivity activity;

    public RubImageClickListener(RubImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        RubImageActivity activity = this.activity;
        switch (mode) {
            case 0:
                int requestCode = RubImageActivity.REQUEST_CODE;
                activity.finish();
                break;
            default:
                int requestCode2 = RubImageActivity.REQUEST_CODE;
                activity.getClass();
                ViewUtil.disableClickBriefly(v);
                // The original must already be in BitmapCache under rubOriginBitmap, since the new
                // bitmap copies its width and height.
                Bitmap bitmap = BitmapCache.get("rubOriginBitmap");
                ErasureImageView erasureView = ((RubImageActivityBinding) activity.binding).erasureImageView;
                erasureView.getClass();
                // ARGB_8888 gives the copy a full alpha channel as well as color.
                Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Paint bitmapPaint = new Paint(0);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, bitmapPaint);
                // Strokes are replayed in stack order, each drawn along its imagePath with the
                // committed paint set to that stroke's screenWidth.
                Iterator<ErasureImageView.Stroke> profile = erasureView.strokeStack.iterator();
                while (profile.hasNext()) {
                    ErasureImageView.Stroke stroke = profile.next();
                    erasureView.committedPaint.setStrokeWidth(stroke.screenWidth);
                    canvas.drawPath(stroke.imagePath, erasureView.committedPaint);
                }
                // The cached original is replaced by the stroked copy, so later reads of
                // rubOriginBitmap get the edited image.
                BitmapCache.put("rubOriginBitmap", resultBitmap);

                // Both cache entries are stored before finish(), so they are already in the cache
                // when the screen closes.
                BitmapCache.put("rubFilterBitmap", ((RubImageActivityBinding) activity.binding).erasureImageView.getResultBitmap());
                activity.finish();
                break;
        }
    }
}
