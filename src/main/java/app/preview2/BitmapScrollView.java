/*
 * Draws a list of bitmaps in grayscale, stacked top to bottom with 8dp gaps, and lets the user
 * drag and fling them on both axes. The zoom level is changed only through setScale. The scroll
 * limits minX, maxX, minY and maxY are shared state: updateBounds and BoundsUpdater write them,
 * and drags and flings are clamped to them. An animated zoom is split between ScaleScrollUpdater,
 * which sets the scale and scroll on each frame, and BoundsUpdater, which stores the new limits
 * when the animation ends. Touch input is ignored while that animation runs.
 */
package app.preview2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

public final class BitmapScrollView extends View {

    /**
     * Drawn in list order. Only the first bitmap's width sets the horizontal limits. When the list
     * is null or empty, drawing, touch handling and updateBounds do nothing.
     */
    public List<Bitmap> bitmaps;

    public Paint paint;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    /**
     * Created on the first animated setScale and reused after that. While it runs, onTouchEvent
     * hands every event to the superclass.
     */
    public ValueAnimator animator;

    /**
     * Factor applied to bitmap pixels when drawing and when computing limits; 1 draws them at
     * their own size.
     */
    public float scale = 1.0F;

    /**
     * Scroll limits in view pixels at the current scale. A new list or scale affects them only
     * after updateBounds runs or an animated zoom ends.
     */
    public int minX, maxX;
    public int minY, maxY;

    /**
     * Id of the one pointer whose motion drives scrolling; the fling velocity is also read for
     * this pointer.
     */
    public int pointerId;
    /**
     * Each drag position is computed from this anchor and scrollOrigin as a whole offset, not step
     * by step, so rounding errors do not build up.
     */
    public final PointF touchDown = new PointF();
    public final PointF scrollOrigin = new PointF();

    public BitmapScrollView(Context context) {
        super(context);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // draw in grayscale
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));

        scroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());
    }

    /**
     * The content width is the first bitmap's width times the scale, with padding excluded from
     * the viewport. If the viewport is wider, both limits are the same negative offset that
     * centres the bitmap: a 1000px viewport and a 600px bitmap give (600-1000)/2 = -200 for both.
     * Otherwise the range is 0 to the overhang: 1500px of content in 1000px gives 0..500.
     */
    public final int[] horizontalBounds(float scale) {
        int[] result = new int[2];
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int bitmapWidth = Math.round(bitmaps.get(0).getWidth() * scale);
        if (width >= bitmapWidth)
            result[1] = result[0] = Math.round((bitmapWidth - width) / 2F);
        else
            result[1] = bitmapWidth - width;
        return result;
    }

    public final int[] verticalBounds(float scale) {
        int[] result = new int[2];
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each height is scaled and rounded separately. The gaps added on the next line are not
        // scaled, which matches onDraw dividing the gap by the scale.
        int bitmapHeight = bitmaps.stream().map(bitmap -> Math.round(bitmap.getHeight() * scale)).reduce(0, (x, y) -> x + y);
        bitmapHeight += (bitmaps.size() - 1) * ScreenUtil.dpToPx(8);
        // Content shorter than the viewport leaves both limits at 0, so it sits at the top rather
        // than being centred vertically.
        if (height < bitmapHeight) {
            result[1] = bitmapHeight - height;
        }
        return result;
    }

    /**
     * Returns early for a negative or unchanged scale. Any fling or earlier zoom is stopped first.
     * Cancelling a running zoom still fires its BoundsUpdater, so that zoom's target limits are
     * stored before this call goes on.
     */
    public final void setScale(float scale, boolean animate) {
        if (scale < 0F || this.scale == scale)
            return;
        if (!scroller.isFinished())
            scroller.abortAnimation();
        if (animator != null)
            animator.cancel();
        if (!animate) {
            this.scale = scale;
            updateBounds();
            invalidate();
            return;
        }
        float startScale = this.scale;
        float scaleDelta = scale - startScale;
        float ratio = scale / startScale;

        int startX = getScrollX();
        int startY = getScrollY();

        float centerX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2F;
        float centerY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2F;

        // Keeps the content point at the viewport centre fixed. The centre's content position
        // (scroll + centre) grows by the ratio, then the centre is subtracted again. For example,
        // scrollX 100, centre 500 and zoom 1→2 give 600*2-500 = 700, which is then clamped to the
        // new limits.
        int newX = Math.round((startX + centerX) * ratio - centerX);
        int newY = Math.round((startY + centerY) * ratio - centerY);

        int[] xRange = horizontalBounds(scale);
        newX = Math.max(xRange[0], newX);
        newX = Math.min(newX, xRange[1]);
        int deltaX = newX - startX;

        int[] yRange = verticalBounds(scale);
        newY = Math.max(yRange[0], newY);
        newY = Math.min(newY, yRange[1]);
        int deltaY = newY - startY;

        if (animator == null)
            animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        // The animator is reused, so the previous call's listeners are removed first. Only this
        // call's start and target values then drive it.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ScaleScrollUpdater(this, startScale, scaleDelta, startX, deltaX, startY, deltaY));
        animator.removeAllListeners();
        animator.addListener(new BoundsUpdater(this, xRange, yRange));
        animator.start();
    }

    @Override
    public final void computeScroll() {
        // Advances a fling on each frame and clamps it to the limits. It keeps asking for frames
        // until the Scroller reports it has finished.
        if (scroller.computeScrollOffset()) {
            int x = Math.min(Math.max(scroller.getCurrX(), minX), maxX);
            int y = Math.min(Math.max(scroller.getCurrY(), minY), maxY);
            scrollTo(x, y);
            postInvalidateOnAnimation();
        }
    }

    public final void updateBounds() {
        if (bitmaps != null && !bitmaps.isEmpty()) {
            // set bounds
            int[] xRange = horizontalBounds(scale);
            minX = xRange[0];
            maxX = xRange[1];
            // Pulls the current scroll into the new range. For example, after zooming out maxY may
            // fall below scrollY, and the offset moves up to the new maxY.
            int x = Math.min(Math.max(minX, getScrollX()), maxX);

            int[] yRange = verticalBounds(scale);
            minY = yRange[0];
            maxY = yRange[1];
            int y = Math.min(Math.max(minY, getScrollY()), maxY);

            scrollTo(x, y);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmaps == null || bitmaps.isEmpty()) {
            return;
        }

        // width, height of viewport
        int width = getWidth();
        int height = getHeight();

        // scroll x,y
        int ox = getScrollX();
        int oy = getScrollY();

        // setup clip region
        canvas.save();
        // View has already shifted the canvas by the scroll offset, so the clip rectangle adds the
        // scroll to cover exactly the padded viewport.
        canvas.clipRect(ox + getPaddingLeft(), oy + getPaddingTop(), ox + width - getPaddingRight(), oy + height - getPaddingBottom());
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // After this scale, bitmaps are drawn in their own pixel coordinates, and y counts
        // unscaled pixels.
        canvas.scale(scale, scale);

        // gap between bitmaps, in unscaled units
        float padding = ScreenUtil.dpToPixelsExact(8F) / scale;

        // draw bitmaps
        int y = 0;
        for (Bitmap bitmap : bitmaps) {
            int bitmapHeight = bitmap.getHeight();
            // The visible band in unscaled pixels is oy/scale to (oy+height)/scale. At scale 2,
            // with oy 1000 and height 800, that is 500..900, and only bitmaps overlapping it are
            // drawn.
            if (y < (float) (oy + height) / scale && y + bitmapHeight >= (float) oy / scale) {
                canvas.drawBitmap(bitmap, 0, y, paint);
            }
            y = (int) (bitmapHeight + padding + y);
            // The loop stops once the next bitmap would start below the viewport, so lower bitmaps
            // are never visited.
            if (y > (float) (oy + height) / scale)
                break;
        }
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The limits depend on the viewport size, so a new size recomputes them and clamps the
        // scroll.
        updateBounds();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (bitmaps == null || bitmaps.isEmpty() || (animator != null && animator.isRunning())) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any fling. The scroll anchor below is read from the view, so dragging
                // starts from the offset the fling last drew.
                scroller.computeScrollOffset();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                int actionPointerIndex = event.getActionIndex();
                pointerId = event.getPointerId(actionPointerIndex);
                int rawPointerIndex = event.findPointerIndex(pointerId);
                touchDown.set(event.getX(rawPointerIndex), event.getY(rawPointerIndex));
                scrollOrigin.set(getScrollX(), getScrollY());
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                rawPointerIndex = event.findPointerIndex(pointerId);
                float deltaX = Math.round(event.getX(rawPointerIndex) - touchDown.x);
                float deltaY = Math.round(event.getY(rawPointerIndex) - touchDown.y);
                // The finger moves the content, so the scroll goes the opposite way. With an
                // origin of 200 and the finger 50px to the right, the scroll becomes 150, then it
                // is clamped.
                int x = Math.round(scrollOrigin.x - deltaX);
                x = Math.min(Math.max(minX, x), maxX);
                int y = Math.round(scrollOrigin.y - deltaY);
                y = Math.min(Math.max(minY, y), maxY);
                scrollTo(x, y);
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                actionPointerIndex = event.getActionIndex();
                rawPointerIndex = event.findPointerIndex(pointerId);
                // The tracked pointer went up: continue with another pointer.
                if (actionPointerIndex == rawPointerIndex) {
                    pointerId = event.getPointerId(actionPointerIndex);
                    // The new tracked pointer is the one at index 0, or the one at index 1 when
                    // index 0 is the one lifting.
                    pointerId = actionPointerIndex != 0 ? event.getPointerId(0) : event.getPointerId(1);
                    rawPointerIndex = event.findPointerIndex(pointerId);
                    // Re-anchors to the new pointer's current position so the content does not
                    // jump when scrolling hands over.
                    touchDown.set(event.getX(rawPointerIndex), event.getY(rawPointerIndex));
                    scrollOrigin.set(getScrollX(), getScrollY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.addMovement(event);

                ViewConfiguration conf = ViewConfiguration.get(getContext());
                final int minimumVelocity = conf.getScaledMinimumFlingVelocity();
                final int maximumVelocity = conf.getScaledMaximumFlingVelocity();
                // Velocity is measured in pixels per second, capped at the platform maximum. It is
                // negated below because the scroll runs opposite to the finger.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);

                int xVelocity = -(int) velocityTracker.getXVelocity(pointerId);
                int yVelocity = -(int) velocityTracker.getYVelocity(pointerId);

                int scrollX = getScrollX();
                int scrollY = getScrollY();

                // A fling starts only if the speed on an axis beats the platform minimum and the
                // scroll is not already at the limit it is heading toward. At scrollY == maxY, a
                // fast upward swipe does not fling.
                boolean canScrollHorizontally = Math.abs(xVelocity) > minimumVelocity
                        && ((scrollX > minX && xVelocity < 0) || (scrollX < maxX && xVelocity > 0));
                boolean canScrollVertically = Math.abs(yVelocity) > minimumVelocity
                        && ((scrollY > minY && yVelocity < 0) || (scrollY < maxY && yVelocity > 0));

                if (canScrollHorizontally || canScrollVertically) {
                    // Both velocities are passed even when only one axis qualifies. The Scroller
                    // keeps the fling within the same limits.
                    scroller.fling(scrollX, scrollY, xVelocity, yVelocity, minX, maxX, minY, maxY);
                    postInvalidateOnAnimation();
                }
                velocityTracker.recycle();
                velocityTracker.clear();
                velocityTracker = null;
                break;
        }
        super.onTouchEvent(event);
        // Returns true so the view keeps getting the rest of the gesture; the superclass is still
        // called for its own handling.
        return true;
    }
}
