/*
 * Draws a scanner viewfinder as a pre-rendered mask bitmap plus an animated scan line. After the
 * superclass's a() runs, the override renders the mask once into scanBitmap and starts an endless
 * animator over the rectangle j. onDraw copies the bitmap and, while e is set, paints a thin
 * gradient oval at the animator's current value. The Paint a is shared with the superclass, so the
 * xfermode and shader set on it are cleared after use. The animator is cancelled when the view is
 * detached.
 */
package com.landarix.printer.connect.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import listeners.SwitchAnimUpdateListener;

public class ScanViewfinderView extends ViewfinderView {

    public static final int ZERO_FLAG;
    static {
        ZERO_FLAG = 0;
    }

    /**
     * onDraw reads the current value of this animator, so the line can only be drawn once
     * startScanAnimation has created it.
     */
    public ValueAnimator scanAnimator;

    /**
     * Zero means not yet set. The first onDraw that finds either field at zero copies j.top and
     * j.bottom - 10 into them.
     */
    public int gradientStart = ZERO_FLAG;
    public int gradientEnd = ZERO_FLAG;

    public boolean showHint = true;

    public Bitmap scanBitmap;

    public ScanViewfinderView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void a() {
        super.a();
        startScanAnimation();
    }

    private void startScanAnimation() {
        // Without j there is nothing to mask or sweep, so neither the bitmap nor the animator is
        // made.
        if (this.j == null) return;

        drawMask();
        // A repeated a() replaces the running animator rather than leaving two of them updating
        // the view.
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        // Values run from j.top to j.bottom - 10 over 4 seconds and restart without end. For j.top
        // 200 and j.bottom 700, the line moves from 200 to 690, so the 10-pixel oval drawn below
        // that value ends at 700.
        scanAnimator = ValueAnimator.ofInt(j.top, j.bottom - 10);
        scanAnimator.setDuration(4000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(new SwitchAnimUpdateListener(this, 5));
        scanAnimator.start();
    }

    public final void drawMask() {
        // The old bitmap is recycled before a new one is made, and onDraw checks isRecycled before
        // drawing it.
        if (scanBitmap != null) {
            scanBitmap.recycle();
        }
        // The bitmap has the view's full size, so the view must already have a non-zero width and
        // height; createBitmap rejects zero sizes.
        scanBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(scanBitmap);

        mCanvas.drawColor(b);
        Paint paint = a;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // DST_OUT removes the colour b wherever the rectangle is drawn, leaving j as a see-through
        // window. The xfermode is reset afterwards so the outline and text draw normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mCanvas.drawRect(j, paint);

        paint.setXfermode(null);
        paint.setColor(getResources().getColor(R.color.zxing_transparent));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtil.dpToPx(1.0F));

        mCanvas.drawRect(j, paint);

        paint.setStyle(Paint.Style.FILL);

        mCanvas.drawRect(j.left, j.top, j.left + ZERO_FLAG, j.top + ZERO_FLAG, paint);
        mCanvas.drawRect(j.left, j.top, j.left + ZERO_FLAG, j.top + ZERO_FLAG, paint);
        mCanvas.drawRect(j.right + ZERO_FLAG, j.top, j.right, j.top + ZERO_FLAG, paint);
        mCanvas.drawRect(j.right + ZERO_FLAG, j.top, j.right, j.top + ZERO_FLAG, paint);
        mCanvas.drawRect(j.left, j.bottom + ZERO_FLAG, j.left + ZERO_FLAG, j.bottom, paint);
        mCanvas.drawRect(j.left, j.bottom + ZERO_FLAG, j.left + ZERO_FLAG, j.bottom, paint);
        mCanvas.drawRect(j.right + ZERO_FLAG, j.bottom + ZERO_FLAG, j.right, j.bottom, paint);
        mCanvas.drawRect(j.right + ZERO_FLAG, j.bottom + ZERO_FLAG, j.right, j.bottom, paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(ScreenUtil.dpToPixelsExact(14.0F));
        paint.setTextAlign(Paint.Align.CENTER);
        String hint = showHint ? getResources().getString(R.string.Key_ScanningCode) : "";
        // The hint is centred horizontally, with its baseline 40 dp below j.bottom.
        float textY = ScreenUtil.dpToPixelsExact(40.0F) + (float) j.bottom;
        mCanvas.drawText(hint, getWidth() / 2f, textY, paint);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Rect frame = this.j;
        if (frame == null || this.k == null) {
            return;
        }
        if (scanBitmap != null && !scanBitmap.isRecycled()) {
            canvas.drawBitmap(scanBitmap, 0, 0, null);
        }

        if (gradientStart == ZERO_FLAG || gradientEnd == ZERO_FLAG) {
            gradientStart = frame.top;
            gradientEnd = frame.bottom - 10;
        }

        if (e) {
            Paint paint = this.a;
            int currentColor = this.c;
            paint.setColor(currentColor);
            int gradientY = (int) scanAnimator.getAnimatedValue();

            int radius = 10;
            // The start colour keeps the RGB of c and replaces its top two hex digits with 20. For
            // c = 0xFF00FF00, "ff00ff00" becomes "2000ff00". MIRROR tiling repeats the fade
            // outside the 10-pixel band.
            paint.setShader(new LinearGradient(frame.left, gradientY, frame.left, gradientY + radius,
                    Integer.valueOf("20" + Integer.toHexString(currentColor).substring(2), 16),
                    this.c, Shader.TileMode.MIRROR));
            canvas.drawOval(new RectF(frame.left + 20, gradientY, frame.right - 20, gradientY + radius), paint);
            // The shader is cleared because a is shared, and a leftover gradient would tint
            // whatever is drawn with it next.
            paint.setShader(null);
        }
    }
}
