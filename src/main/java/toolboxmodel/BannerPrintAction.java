package toolboxmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.concurrent.Callable;

/**
 * Renders the banner text as a strip across the printable width, one square cell per character,
 * turned along the strip when the direction is horizontal (0) and upright when vertical (1). It
 * runs off the main thread: the bitmap goes to the preview's consumer, which makes it the model's
 * result on the main thread.
 */
public final class BannerPrintAction implements Callable<Bitmap> {
    public final BannerViewModel viewModel;
    public final String content;
    public final Context context;
    public final int direction;

    public BannerPrintAction(BannerViewModel viewModel, String content, Context context, int direction) {
        this.viewModel = viewModel;
        this.content = content;
        this.context = context;
        this.direction = direction;
    }

    @Override
    public Bitmap call() {
        // The paper's width in dots.
        int size = Math.max(1, viewModel.getPaperWidth());
        int count = Math.max(1, content.length());
        Bitmap bitmap = Bitmap.createBitmap(size, size * count, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size * 0.8f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = size / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < content.length(); i++) {
            canvas.save();
            canvas.translate(0, i * size);
            if (direction == 0) {
                canvas.rotate(90, size / 2f, size / 2f);
            }
            canvas.drawText(String.valueOf(content.charAt(i)), size / 2f, baseline, paint);
            canvas.restore();
        }
        return bitmap;
    }
}
