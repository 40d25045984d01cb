// Stand-in for ZXing Android Embedded's ViewfinderView: the overlay that dims the preview outside
// the framing rectangle. Its frame (j) and preview frame (k) are known only once a camera preview
// is sized, which never happens here, so it draws the dimmed mask alone.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Mask colour. */
    public int b = 0x60000000;
    /** Laser colour. */
    public int c = 0xffcc0000;
    /** Whether the laser line shows. */
    public boolean e = true;
    /** Framing rectangle in view coordinates, or null before the preview is sized. */
    public Rect j;
    /** Framing rectangle in preview coordinates, or null before the preview is sized. */
    public Rect k;
    BarcodeView cameraPreview;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshes the frames from the camera preview. */
    public void a() {
        if (cameraPreview == null || !cameraPreview.previewActive || cameraPreview.framingRectSize == null) {
            return;
        }
        int width = Math.min(getWidth(), cameraPreview.framingRectSize.width);
        int height = Math.min(getHeight(), cameraPreview.framingRectSize.height);
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        j = new Rect(left, top, left + width, top + height);
        k = new Rect(0, 0, width, height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        a.setColor(b);
        if (j == null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), a);
            return;
        }
        canvas.drawRect(0, 0, getWidth(), j.top, a);
        canvas.drawRect(0, j.top, j.left, j.bottom + 1, a);
        canvas.drawRect(j.right + 1, j.top, getWidth(), j.bottom + 1, a);
        canvas.drawRect(0, j.bottom + 1, getWidth(), getHeight(), a);
    }
}
