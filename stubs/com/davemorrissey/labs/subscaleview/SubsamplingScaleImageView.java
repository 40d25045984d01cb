// Stand-in for subsampling-scale-image-view's SubsamplingScaleImageView: shows the whole image
// (decoded at once, no tiles) at a scale around a centre point in source pixels, within the
// minimum and maximum scale; scale changes can be animated.
package com.davemorrissey.labs.subscaleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;

    private Bitmap bitmap;
    private float scale = 1f;
    private PointF center;
    private float minScale = 0.1f;
    private float maxScale = 2f;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean zoomEnabled = true;  // kept; this stand-in has no touch zoom
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** Shows the image with the given state (scale and centre); a null state fits it in. */
    public final void setImage(ImageSource source, ImageViewState state) {
        if (source.bitmap != null) {
            bitmap = source.bitmap;
        } else {
            try (InputStream in = getContext().getContentResolver().openInputStream(source.uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w("SubsamplingScaleImageView", "Failed to load " + source.uri, e);
                bitmap = null;
            }
        }
        if (bitmap == null) {
            center = null;
        } else if (state != null) {
            scale = limitedScale(state.getScale());
            center = state.getCenter();
        } else {
            scale = limitedScale(fitScale());
            center = new PointF(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        invalidate();
    }

    /** The source point at the centre of the view, or null before an image is ready. */
    public final PointF getCenter() {
        if (bitmap == null || center == null) {
            return null;
        }
        return new PointF(center.x, center.y);
    }

    public final void setScaleAndCenter(float scale, PointF sCenter) {
        this.scale = limitedScale(scale);
        if (sCenter != null) {
            this.center = new PointF(sCenter.x, sCenter.y);
        }
        invalidate();
    }

    /** An animation to the scale, or null while no image is ready. */
    public AnimationBuilder animateScale(float scale) {
        if (bitmap == null || center == null) {
            return null;
        }
        return new AnimationBuilder(scale);
    }

    private float fitScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        float sx = (float) getWidth() / bitmap.getWidth();
        float sy = (float) getHeight() / bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float limitedScale(float target) {
        return Math.min(maxScale, Math.max(minScale, target));
    }

    /** The offset that keeps the image inside the view along one side, centred where it is smaller. */
    private static float inside(int view, float image, float offset) {
        return image <= view ? (view - image) / 2f : Math.max(view - image, Math.min(0f, offset));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || center == null) {
            return;
        }
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(inside(getWidth(), bitmap.getWidth() * scale, getWidth() / 2f - center.x * scale),
                inside(getHeight(), bitmap.getHeight() * scale, getHeight() / 2f - center.y * scale));
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /** Animates the scale from its present value to the target, keeping the centre. */
    public final class AnimationBuilder {
        private final float targetScale;
        private final long duration = 500;

        AnimationBuilder(float targetScale) {
            this.targetScale = limitedScale(targetScale);
        }

        public void start() {
            ValueAnimator animator = ValueAnimator.ofFloat(scale, targetScale);
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                scale = (Float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }
}
