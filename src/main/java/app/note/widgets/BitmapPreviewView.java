/*
 * Draws a bitmap scaled to the view's content width and centred vertically, and sizes the view
 * from that bitmap. onDraw rebuilds a scale-then-translate matrix on every draw. onMeasure derives
 * the width from the bitmap width plus padding, then resolves the height against that same width.
 * Without a bitmap, nothing is drawn and measuring falls back to View's default.
 */
package app.note.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public final class BitmapPreviewView extends View {

    /**
     * Assigned directly by callers; a new value shows only once the view is redrawn or remeasured.
     */
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public Paint paint = new Paint();

    public BitmapPreviewView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // This is the content box; a 300x200 view with padding 10 on every side gives width
            // 280 and height 180.
            int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
            float height = (getHeight() - getPaddingTop()) - getPaddingBottom();

            // Fit the bitmap to the content width and centre it vertically
            float scale = ((float) width) / bitmap.getWidth();

            float pLeft = getPaddingLeft();

            // This is the vertical space left after scaling. A 140x70 bitmap in that 280x180 box
            // has scale 2 and is 140 tall, leaving 40, so pTop is 20 + 10 = 30. If the value is
            // negative, the image overhangs the top and bottom equally.
            float adjustedHeight = height - (bitmap.getHeight() * scale);
            float f11 = 2;
            float pTop = (adjustedHeight / f11) + getPaddingTop();

            Matrix matrix2 = this.matrix;
            matrix2.reset();
            // The scale is followed by a postTranslate, so the offsets are not scaled.
            matrix2.setScale(scale, scale);
            matrix2.postTranslate(pLeft, pTop);

            canvas.drawBitmap(bitmap, matrix2, this.paint);
        }
    }

    @Override
    public final void onMeasure(int i10, int i11) {
        int measuredWidth;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // The desired width is the bitmap width plus horizontal padding, at least the minimum
            // width, resolved against the parent's width spec.
            int width = bitmap.getWidth();

            int pLeft = getPaddingLeft();
            int sWidth = width + pLeft;


            int pRight = getPaddingRight();


            int pRight2 = sWidth + pRight;
            int minWidth = getMinimumWidth();
            int max = Math.max(pRight2, minWidth);
            measuredWidth = View.resolveSize(max, i10);

            int pLeft2 = getPaddingLeft();

            int pRight3 = getPaddingRight();
            // This scales the bitmap width to the resolved content width; multiplying back and
            // re-adding padding gives the resolved width, rounded. For a 100 px bitmap, padding 10
            // and 10, and an AT_MOST 90 spec: resolved width 90, f10 = 70/100 = 0.7, result
            // round(70 + 20) = 90.
            float f10 = ((float) ((measuredWidth - pLeft2) - pRight3)) / width;


            int pLeft3 = getPaddingLeft();

            int pRight4 = getPaddingRight();
            int pLeft4 = Math.round((f10 * ((float) width)) + pLeft3 + pRight4);

            measuredWidth = pLeft4;
        } else {
            super.onMeasure(i10, i11);
            measuredWidth = this.getMeasuredWidth();
        }
        // The desired height is the measured width, resolved against the height spec.
        setMeasuredDimension(measuredWidth, View.resolveSize(measuredWidth, i11));
    }

    /**
     * Sets anti-aliasing on the paint used to draw the bitmap; it applies from the next draw.
     */
    public void setAntiAlias(boolean z2) {
        this.paint.setAntiAlias(z2);
    }
}
