package toolboxmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.concurrent.Callable;

/**
 * Renders a ruler of the given length in millimetres across the printable width, one tick per
 * millimetre, longer ticks every 5 mm and a centimetre label every 10 mm. It runs off the main
 * thread: the bitmap goes to the preview's consumer, which makes it the model's result on the main
 * thread.
 */
public final class RulerPrintAction implements Callable<Bitmap> {
    public final RulerViewModel viewModel;
    public final float lengthMm;

    public RulerPrintAction(RulerViewModel viewModel, float lengthMm) {
        this.viewModel = viewModel;
        this.lengthMm = lengthMm;
    }

    @Override
    public Bitmap call() {
        // The paper's width in dots; the printer's scale is millimetres per dot.
        int width = Math.max(1, viewModel.getPaperWidth());
        float dotsPerMm = 1 / viewModel.getScale();
        int mm = Math.round(lengthMm);
        // 3 mm below the last tick hold the lower part of its number (6 mm text, baseline 2 mm down).
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, Math.round((mm + 3) * dotsPerMm) + 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(dotsPerMm * 6);
        for (int i = 0; i <= mm; i++) {
            float y = i * dotsPerMm;
            float tick = i % 10 == 0 ? width / 3f : i % 5 == 0 ? width / 4.5f : width / 7f;
            canvas.drawLine(0, y, tick, y, paint);
            if (i % 10 == 0 && i > 0) {
                canvas.drawText(String.valueOf(i / 10), tick + 4, y + paint.getTextSize() / 3, paint);
            }
        }
        return bitmap;
    }
}
