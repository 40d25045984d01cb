/*
 * Draws one bitmap scaled inside the view's padded area. onMeasure picks mScale from the bitmap
 * size and the measure spec according to mScaleType and sizes the view to the scaled bitmap.
 * onDraw centers the bitmap at that scale, except for type 5, which stretches it over the padded
 * area and ignores mScale. mMatrix is reset and reused on every draw.
 */
package view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

public final class ScaleImageView extends View {
    public final Matrix mMatrix = new Matrix();
    public Bitmap mBitmap;
    public float mScale;
    /**
     * The default 3 makes onMeasure take the smaller of the width and height ratios, so the bitmap
     * fits inside.
     */
    public int mScaleType = 3;
    public Paint mPaint;
    private final Rect mTempRect = new Rect();

    public ScaleImageView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);

    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * The scale is computed from the current view size, so a call before layout gives a zero or
     * negative scale; onMeasure later recomputes mScale from the measured size.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        if (bitmap != null) {
            final int width = bitmap.getWidth();
            final int height = mBitmap.getHeight();
            final int targetWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            final int targetHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            mScale = Math.min(targetWidth / (float) width, targetHeight / (float) height);
        }
        requestLayout();
    }

    /**
     * No relayout is requested here, so a new type takes effect at the next measure and draw.
     */
    public void setScaleType(int flagFitCenter) {
        mScaleType = flagFitCenter;
    }

    public void setXfermode(PorterDuffXfermode mode) {
        if (mPaint != null) {
            mPaint.setXfermode(mode);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // The filter adds anti-aliasing and bitmap filtering to every paint drawn on this canvas,
        // on top of the flags already set on mPaint.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        final int innerWith = getWidth() - getPaddingLeft() - getPaddingRight();
        final int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int matrixScaleType = mScaleType;
        // 5：拉伸铺满内容区域
        if (matrixScaleType == 5) {
            float translateX = getPaddingLeft() + 0;
            float translateY = getPaddingTop() + 0;
            final Matrix matrix = mMatrix;
            matrix.reset();
            // The translate is set first and the scale is pre-concatenated, so the bitmap is
            // scaled in its own coordinates and then moved by the padding in view pixels.
            matrix.setTranslate(translateX, translateY);
            matrix.preScale(innerWith / (float) mBitmap.getWidth(), innerHeight / (float) mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, matrix, mPaint);
        } else {
            // Centers the scaled bitmap: inner width 200, bitmap width 100 and mScale 1.5 give
            // (200 - 150) / 2 = 25 plus the left padding; a negative offset crops both sides
            // equally.
            float translateX = getPaddingLeft() + (innerWith - (mBitmap.getWidth() * mScale)) / 2;
            float translateY = getPaddingTop() + (innerHeight - (mBitmap.getHeight() * mScale)) / 2;
            final Matrix matrix = mMatrix;
            matrix.reset();
            matrix.setTranslate(translateX, translateY);
            matrix.preScale(mScale, mScale);
            canvas.drawBitmap(mBitmap, matrix, mPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final Bitmap bitmap = mBitmap;
        // With no bitmap, the default measurement is used and mScale stays at its last value.
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int desiredWidth;
        int desiredHeight;
        int width = bitmap.getWidth();
        int height = mBitmap.getHeight();
        desiredWidth = width + getPaddingLeft() + getPaddingRight();
        desiredHeight = height + getPaddingTop() + getPaddingBottom();
        // First pass: the room the spec allows for the bitmap at its natural size plus padding.
        desiredWidth = resolveSize(desiredWidth, widthMeasureSpec);
        desiredHeight = resolveSize(desiredHeight, heightMeasureSpec);

        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        float scaleX = (desiredWidth - paddingH) / (float) width;
        float scaleY = (desiredHeight - paddingV) / (float) height;
        // 2：按高度缩放；3：取较小比例；4：取较大比例；其他按宽度缩放
        if (mScaleType == 2
                || (mScaleType == 3 && scaleX > scaleY)
                || (mScaleType == 4 && scaleX < scaleY)) {
            mScale = scaleY;
        } else {
            // Any other type, including 5, uses the width ratio.
            mScale = scaleX;
        }
        desiredWidth = Math.round(width * mScale + paddingH);
        desiredHeight = Math.round(height * mScale + paddingV);
        // Clamped again to the spec, so an EXACTLY spec keeps its size even when the scaled bitmap
        // is smaller, and onDraw then centers it.
        desiredWidth = resolveSize(desiredWidth, widthMeasureSpec);
        desiredHeight = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
