/*
 * Erases a rectangle of the canvas to fully transparent pixels, using one reused Paint set to
 * PorterDuff CLEAR and filled over the rect.
 */
package app.ui.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import h2.b_2;

public final class ClearPaintDrawer implements b_2 {

    public final Paint paint = new Paint();

    @Override
    public final void d(Canvas canvas, RectF rect) {
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        // Under CLEAR the paint's color is ignored and every covered pixel becomes transparent;
        // the paint is set up again on each call.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        canvas.drawRect(rect, paint);
    }
}
