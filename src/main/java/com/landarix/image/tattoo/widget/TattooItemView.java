/*
 * Shows one image item inside a frame and, while the item is selected, outlines it and puts
 * rotate, remove, flip and copy icons on its corners. A drag on the top-right handle rotates the
 * view. The same drag resizes it by the distance to its center, stored as imageRatio and hRatio,
 * fractions of the width the parent offers. onMeasure turns those fractions into pixels, and
 * onSizeChanged builds the outline and handle rectangles that onTouchEvent and dispatchDraw both
 * read. Releasing a resize calls animateScale to settle the ratios. Handle actions and size
 * changes are reported by casting listener to FreeEditTattooView.ItemEventHandler and calling its
 * outer view and that view's listener.
 */
package com.landarix.image.tattoo.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.image.tattoo.widget.FreeEditTattooView.ItemEventHandler;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import tattoo.guides.TattooAnimationUpdater;
import view.widget.ScaleImageView;
import util.MathUtil;

public final class TattooItemView extends FrameLayout {

    /**
     * The icons are ICON_SIZE square. The view's padding of ICON_RADIUS on every side lets each
     * icon sit centered on a corner of the image outline while staying inside the view bounds.
     */
    public static final int ICON_SIZE = ScreenUtil.dpToPx(22.0f);
    public static final int ICON_RADIUS = ICON_SIZE / 2;
    public static final int STROKE_WIDTH = ScreenUtil.dpToPx(2.0f);

    public ScaleImageView imageView;

    public final Rect imageRect = new Rect();
    public final RectF rotateRect = new RectF();
    public final RectF removeRect = new RectF();
    public final RectF overturnRect = new RectF();
    public final RectF copyRect = new RectF();

    public Bitmap rotateIcon;
    public Bitmap removeIcon;
    public Bitmap overturnIcon;
    public Bitmap copyIcon;

    public Paint paint;

    /**
     * Each flag marks which handle the current gesture began on. At most one is set on
     * ACTION_DOWN, and together they decide how MOVE and UP are handled and what onTouchEvent
     * returns.
     */
    public boolean scaling;
    public boolean removeActive;
    public boolean overturnActive;
    public boolean copyActive;
    public float initialRotation;

    /**
     * Scratch array for mapping a touch point through the view matrix, reused so touch handling
     * allocates nothing.
     */
    public final float[] tmpPoints = new float[2];
    /**
     * startPoint, centerPoint and currentPoint are all in the parent's coordinates, which stay
     * fixed while this view rotates.
     */
    public final PointF startPoint = new PointF();
    /**
     * Id of the pointer that started a handle gesture. MOVE reads that pointer, and POINTER_UP
     * ends the gesture only when that pointer lifts.
     */
    public int activePointerId = -1;
    public final PointF centerPoint = new PointF();
    public final PointF currentPoint = new PointF();
    public float initialDistance;
    /**
     * Image width and height as fractions of the width offered in onMeasure. Both use the width as
     * base, so hRatio 0.25 with a 1000 px width means 250 px of image height.
     */
    public float initialHRatio, hRatio;
    public float initialImageRatio, imageRatio;
    /**
     * imageRatio divided by hRatio, used to keep the height tied to the width while clamping.
     */
    public float aspectRatio;

    public boolean overturnEnabled;
    public boolean copyEnabled;
    public boolean removeEnabled;

    /**
     * Bounds used by animateScale when a resize is released; minSize and maxSize instead bound the
     * ratio live during the drag.
     */
    public float minScale = 0f;
    public float maxScale = 1f;

    public int itemId;

    public float minSize = 0f;
    public float maxSize = 1f;

    public OnEventListener listener;

    /**
     * Created lazily by animateScale and reused. ACTION_DOWN on the rotate handle cancels it so a
     * settling animation does not fight a new drag.
     */
    public ValueAnimator scaleAnimator;

    public boolean isMaterial;

    public TattooItemView(Context context) {
        super(context);

        imageView = new ScaleImageView(getContext());
        imageView.setScaleType(5);
        // A half-dp inset leaves a gap between the bitmap and the edge of imageRect, where the
        // outline is stroked.
        int padding = ScreenUtil.dpToPx(0.5f);
        imageView.setPadding(padding, padding, padding, padding);
        addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // One paint serves both the stroked outline and the icon bitmaps; filtering smooths the
        // icons when drawBitmap scales them into their rectangles.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(getContext().getColor(R.color.colorAccent));

        // The rotate, remove and flip icons are tinted with the accent color; the copy icon keeps
        // its own colors.
        rotateIcon = ImageUtil.getTintedBitmap(getContext(), R.drawable.tattoo_icon_editor_element_rotate_svg, getContext().getColor(R.color.colorAccent));
        removeIcon = ImageUtil.getTintedBitmap(getContext(), R.drawable.theme_icon_editor_element_remove_svg, getContext().getColor(R.color.colorAccent));
        overturnIcon = ImageUtil.getTintedBitmap(getContext(), R.drawable.theme_icon_editor_element_overturn_svg, getContext().getColor(R.color.colorAccent));
        copyIcon = ImageUtil.getBitmap(getContext(), R.drawable.icon_tattoo_copy_svg);

        int iconRadius = ICON_SIZE / 2;
        setPadding(iconRadius, iconRadius, iconRadius, iconRadius);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent ev) {
        // getActionIndex gives the pointer that caused DOWN or POINTER_UP; MOVE instead looks up
        // the stored activePointerId.
        int pointerIndex = ev.getActionIndex();
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Handles respond only while the item is selected, matching dispatchDraw, which
                // draws them only then. The rotate handle is tested first and needs no enable
                // flag; the first matching rectangle wins.
                if (isSelected()) {
                    float x = ev.getX(pointerIndex);
                    float y = ev.getY(pointerIndex);
                    if (rotateRect.contains(x, y)) {
                        scaling = true;
                        recordTouchDown(ev);

                        if (scaleAnimator != null) {
                            scaleAnimator.cancel();
                        }

                        // Rotation and resize are both measured against this snapshot, so the drag
                        // applies relative to where it began.
                        initialRotation = getRotation();

                        // The center is taken in parent coordinates from layout bounds, which
                        // rotation does not change, so it matches the mapped start point from
                        // recordTouchDown.
                        centerPoint.set(getLeft() + getWidth() / 2f, getTop() + getHeight() / 2f);
                        initialDistance = distance(centerPoint, startPoint);

                        initialImageRatio = imageRatio;
                        initialHRatio = hRatio;
                        aspectRatio = initialImageRatio / initialHRatio;

                        // Keeps the parent from intercepting the rest of the gesture, so MOVE and
                        // UP keep arriving here.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (removeEnabled && removeRect.contains(x, y)) {
                        removeActive = true;
                        recordTouchDown(ev);

                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (overturnEnabled && overturnRect.contains(x, y)) {
                        overturnActive = true;
                        recordTouchDown(ev);

                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (copyEnabled && copyRect.contains(x, y)) {
                        copyActive = true;
                        recordTouchDown(ev);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    pointerIndex = ev.findPointerIndex(activePointerId);
                    float x = ev.getX(pointerIndex);
                    float y = ev.getY(pointerIndex);
                    tmpPoints[0] = x;
                    tmpPoints[1] = y;
                    // The point is mapped through this view's transform and offset by its
                    // position, placing it in parent coordinates like startPoint and centerPoint.
                    getMatrix().mapPoints(tmpPoints);
                    x = getLeft() + tmpPoints[0];
                    y = getTop() + tmpPoints[1];
                    currentPoint.set(x, y);

                    // Angle between the center->start and center->current vectors,
                    // signed by the direction of the cross product.
                    double startDx = startPoint.x - centerPoint.x;
                    double startDy = startPoint.y - centerPoint.y;
                    double currentDx = currentPoint.x - centerPoint.x;
                    double currentDy = currentPoint.y - centerPoint.y;
                    double startLength = MathUtil.powSumSqrt(startDy, 2.0, Math.pow(startDx, 2.0));
                    double currentDxSquared = Math.pow(currentDx, 2.0);
                    // The cosine is clamped to -1..1 so rounding cannot push acos to NaN, and a
                    // zero-length vector gives an angle of 0; the result is an unsigned angle from
                    // 0 to 180 degrees.
                    double diffDegrees = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0,
                            (startDy * currentDy + startDx * currentDx)
                                    / (Math.sqrt(Math.pow(currentDy, 2.0) + currentDxSquared) * startLength)))));
                    if (Double.isNaN(diffDegrees)) {
                        diffDegrees = 0;
                    }
                    // The sign of the 2D cross product picks the direction. Example: start vector
                    // (100, 0) and current vector (0, 100) give cosine 0, so 90 degrees, and cross
                    // product 10000, so +90 is added to initialRotation; with y pointing down this
                    // is clockwise on screen.
                    boolean relativelyClockwise = currentDy * startDx - startDy * currentDx > 0.0;

                    float rotation = (float) (diffDegrees * (relativelyClockwise ? 1 : -1) + initialRotation);
                    // setRotation may snap the value near a right angle, while the listener below
                    // is given the unsnapped value.
                    setRotation(rotation);

                    if (null != listener) {
                        ItemEventHandler handler = (ItemEventHandler) listener;
                        // Each move shows the outer view's reference line and raises this item
                        // above its siblings before reporting the new rotation.
                        handler.outer.showReferenceLine();

                        if (null != handler.outer.listener) {
                            TattooItemView item = handler.item;
                            int itemClickId = item.getItemId();
                            item.bringToFront();
                            handler.outer.listener.onItemRotated(rotation, itemClickId);
                        }
                    }

                    // Size follows the ratio of the current distance to the starting distance from
                    // the center, applied to both ratios from the snapshot.
                    float scale = distance(centerPoint, currentPoint) / initialDistance;
                    imageRatio = initialImageRatio * scale;
                    hRatio = initialHRatio * scale;

                    // Width is clamped to minSize..maxSize, then height is bounded through
                    // aspectRatio so it cannot exceed the width's proportion. Example: 0.4 by 0.2
                    // (aspectRatio 2) dragged to 1.5 times the distance gives 0.6 by 0.3; with
                    // maxSize 0.5, width becomes 0.5 and height min(0.25, 0.3) = 0.25.
                    imageRatio = Math.max(minSize, imageRatio);
                    imageRatio = Math.min(maxSize, imageRatio);

                    hRatio = Math.max(minSize / aspectRatio, hRatio);
                    hRatio = Math.min(imageRatio / aspectRatio, hRatio);

                    // requestLayout reruns onMeasure and onSizeChanged with the new ratios, which
                    // rebuilds the handle rectangles.
                    requestLayout();
                } else if (removeActive) {
                    // A tap handle stays armed only while the finger remains within touch slop of
                    // where it went down; once it leaves, UP does nothing for it.
                    removeActive = isWithinTouchSlop(ev);
                } else if (overturnActive) {
                    overturnActive = isWithinTouchSlop(ev);
                } else if (copyActive) {
                    copyActive = isWithinTouchSlop(ev);
                }

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only the lifting of the pointer that started the gesture ends it; ending a
                // resize here still settles the size.
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    if (scaling) {
                        scaling = false;
                        animateScale();
                    } else if (removeActive) {
                        removeActive = false;
                    } else if (overturnActive) {
                        overturnActive = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Remove detaches this item from the outer view and its item list before telling
                // the listener, so the reported id belongs to a view no longer shown.
                if (removeActive) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (null != listener) {
                        ItemEventHandler handler = (ItemEventHandler) listener;

                        handler.outer.itemViews.remove(handler.item);
                        handler.outer.removeView(handler.item);

                        if (null != handler.outer.listener) {
                            TattooItemView item = handler.item;
                            int itemClickId = item.getItemId();
                            handler.outer.listener.onItemRemoveClick(itemClickId);
                        }
                    }
                } else if (overturnActive) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (null != listener) {
                        ItemEventHandler handler = (ItemEventHandler) listener;
                        if (null != handler.outer.listener) {
                            TattooItemView item = handler.item;
                            int itemClickId = item.getItemId();
                            handler.outer.listener.onItemOverturnClick(itemClickId);
                        }
                    }
                } else if (copyActive) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (null != listener) {
                        ItemEventHandler handler = (ItemEventHandler) listener;
                        if (null != handler.outer.listener) {
                            TattooItemView item = handler.item;
                            int itemClickId = item.getItemId();
                            handler.outer.listener.onItemCopyClick(itemClickId);
                        }
                    }
                }
                // falls through: the state reset below also applies to ACTION_UP
            case MotionEvent.ACTION_CANCEL:
                // A resize ended by UP or CANCEL hides the reference line, returns interception to
                // the parent and settles the size. The tap flags are cleared so nothing carries
                // into the next gesture.
                if (scaling) {
                    if (null != listener) {
                        ItemEventHandler handler = (ItemEventHandler) listener;
                        handler.outer.hideReferenceLine();
                    }

                    scaling = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    animateScale();
                }
                if (removeActive) {
                    removeActive = false;
                }
                if (overturnActive) {
                    overturnActive = false;
                }
                if (copyActive) {
                    copyActive = false;
                }
                break;
        }

        // Returning true while a handle gesture is active keeps this view receiving it; otherwise
        // FrameLayout's default handling decides.
        return scaling || removeActive || overturnActive || super.onTouchEvent(ev);
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * Compares squared distances to skip a square root. Example: with a touch slop of 8 px, a move
     * of (5, 6) gives 61 < 64 and stays a tap, while (6, 6) gives 72 and cancels it.
     */
    public final boolean isWithinTouchSlop(MotionEvent ev) {
        int pointerIndex = ev.findPointerIndex(activePointerId);
        float x = ev.getX(pointerIndex);
        float y = ev.getY(pointerIndex);
        float[] tmpPoints = this.tmpPoints;
        tmpPoints[0] = x;
        tmpPoints[1] = y;
        getMatrix().mapPoints(tmpPoints);
        x = getLeft() + tmpPoints[0];
        y = getTop() + tmpPoints[1];
        float dx = x - startPoint.x;
        float dy = y - startPoint.y;

        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return dx * dx + dy * dy < touchSlop * touchSlop;
    }

    /**
     * Stores the pointer id and its position in parent coordinates, the reference for both the
     * resize and the slop checks.
     */
    public final void recordTouchDown(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        activePointerId = ev.getPointerId(pointerIndex);
        float x = ev.getX(pointerIndex);
        float y = ev.getY(pointerIndex);
        tmpPoints[0] = x;
        tmpPoints[1] = y;
        getMatrix().mapPoints(tmpPoints);
        x = getLeft() + tmpPoints[0];
        y = getTop() + tmpPoints[1];
        startPoint.set(x, y);
    }

    /**
     * Settles the ratios after a resize. Width is clamped to minScale..maxScale, and height to
     * minScale / aspectRatio up to endRatio / aspectRatio, with aspectRatio taken from the current
     * ratios. Example: 2.5 by 1.0 with maxScale 2 settles to 2.0 by min(1.0, 0.8) = 0.8.
     */
    public final void animateScale() {
        float startRatio = imageRatio;
        float endRatio = Math.min(Math.max(minScale, startRatio), maxScale);
        float startHRatio = hRatio;
        aspectRatio = startRatio / startHRatio;
        float endHRatio = Math.min(Math.max(minScale / aspectRatio, startHRatio), endRatio / aspectRatio);

        if (scaleAnimator == null) {
            scaleAnimator = ValueAnimator.ofFloat();
            scaleAnimator.setDuration(300);
        } else {
            scaleAnimator.cancel();
        }
        // The animator runs from 0 to 1 over 300 ms. Clearing old update listeners means only this
        // call's updater, given the start and end of both ratios, acts on the item.
        scaleAnimator.setFloatValues(0f, 1f);
        scaleAnimator.removeAllUpdateListeners();
        scaleAnimator.addUpdateListener(new TattooAnimationUpdater(
                this,
                startRatio,
                endRatio,
                startHRatio,
                endHRatio
        ));
        scaleAnimator.start();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Handles are drawn after the children so they sit above the image, using the rectangles
        // set in onSizeChanged.
        if (isSelected()) {
            canvas.drawRect(imageRect, paint);
            canvas.drawBitmap(rotateIcon, null, rotateRect, paint);
            if (removeEnabled) {
                canvas.drawBitmap(removeIcon, null, removeRect, paint);
            }

            if (overturnEnabled) {
                canvas.drawBitmap(overturnIcon, null, overturnRect, paint);
            }

            if (copyEnabled) {
                canvas.drawBitmap(copyIcon, null, copyRect, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are derived from the available width and the current ratios.
        int viewSize = MeasureSpec.getSize(widthMeasureSpec);
        int sizeMode = MeasureSpec.getMode(widthMeasureSpec);
        // A width spec other than EXACTLY becomes an exact width of viewSize * imageRatio plus
        // ICON_SIZE for the handle margins. Example: viewSize 1000, imageRatio 0.5 and ICON_SIZE
        // 60 give 560 px. With no ratio yet, imageRatio starts at (1000 - 60) / 1000 = 0.94 and
        // this pass measures a width of 0.
        if (sizeMode != MeasureSpec.EXACTLY) {
            int width;
            if (imageRatio <= 0) {
                imageRatio = (float) (viewSize - ICON_SIZE) / viewSize;
                width = 0;
            } else {
                width = Math.round(viewSize * imageRatio + ICON_SIZE);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        sizeMode = MeasureSpec.getMode(heightMeasureSpec);
        // Height also scales from the width size. While hRatio is not positive, the parent's
        // height spec passes through unchanged.
        if (sizeMode != MeasureSpec.EXACTLY) {
            if (hRatio > 0) {
                int height = Math.round(viewSize * hRatio) + ICON_SIZE;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The outline lies inside the ICON_RADIUS padding, and each icon rectangle spans ICON_SIZE
        // inward from a view corner, so its center lands on an outline corner: rotate top-right,
        // remove top-left, flip bottom-right, copy bottom-left.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = w - getPaddingRight();
        int bottom = h - getPaddingBottom();
        imageRect.set(left, top, right, bottom);

        int iconSize = ICON_SIZE;
        rotateRect.set(w - iconSize, 0, w, iconSize);
        removeRect.set(0, 0, iconSize, iconSize);
        overturnRect.set(w - iconSize, h - iconSize, w, h);
        copyRect.set(0, h - iconSize, iconSize, h);

        // aspectRatio is refreshed from the final ratios, and every size change is reported to the
        // outer view's listener with this item's id.
        aspectRatio = imageRatio / hRatio;

        if (null != listener) {
            ItemEventHandler handler = (ItemEventHandler) listener;
            if (null != handler.outer.listener) {
                TattooItemView item = handler.item;
                int itemClickId = item.getItemId();

                handler.outer.listener.onItemSizeChanged(imageRatio, hRatio, itemClickId);
            }
        }
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public float getHRatio() {
        return hRatio;
    }

    public void setImage(Bitmap bitmap) {
        imageView.setBitmap(bitmap);
        invalidate();
    }

    public Rect getImageRect() {
        return imageRect;
    }

    public void setXfermode(PorterDuffXfermode xfermode) {
        imageView.setXfermode(xfermode);
        imageView.invalidate();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    /** Snaps the rotation to the nearest multiple of 90 degrees when within 4 degrees of it. */
    @Override
    public void setRotation(float rotation) {
        // Example: 93 leaves mod 3 and becomes 90; 357 leaves mod 87 and becomes 360; -2 gives mod
        // -2, shifted to 88, so it becomes 0.
        float mod = rotation % 90;
        if (mod < 0) {
            mod += 90;
        }
        if (mod <= 4) {
            rotation -= mod;
        } else if (mod >= 86) {
            rotation += 90 - mod;
        }
        super.setRotation(rotation);
    }

    /**
     * minActiveRatio becomes the settle minimum, while the settle maximum is always 2.0; minSize
     * and maxSize bound live resizing. A settle animation starts at once only when minActiveRatio
     * is greater than 2.0.
     */
    public final void setScaleLimits(float minActiveRatio, float minSize, float maxSize) {
        this.minScale = minActiveRatio;
        this.maxScale = 2.0f;

        this.minSize = minSize;
        this.maxSize = maxSize;

        if (minActiveRatio > 0) {
            if (minActiveRatio < this.minScale || minActiveRatio > this.maxScale) {
                animateScale();
            }
        }
    }

    /**
     * Each enable setter redraws only when its flag changes, since the flag decides both whether
     * the icon is drawn and whether its touch area responds.
     */
    public void setRemoveEnable(boolean enabled) {
        if (removeEnabled != enabled) {
            removeEnabled = enabled;
            invalidate();
        }
    }

    public void setOverturnEnable(boolean enabled) {
        if (overturnEnabled != enabled) {
            overturnEnabled = enabled;
            invalidate();
        }
    }

    public void setCopyEnable(boolean copyEnable) {
        if (copyEnabled != copyEnable) {
            copyEnabled = copyEnable;
            invalidate();
        }
    }

    public void setItemId(int id) {
        itemId = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setIsMaterial(boolean material) {
        isMaterial = material;
    }

    /**
     * Has no methods; wherever it is used, the listener is cast to
     * FreeEditTattooView.ItemEventHandler.
     */
    public interface OnEventListener {

    }

    /**
     * Absolute coordinate differences are passed to MathUtil.powSumSqrt; this length is the basis
     * of the resize scale in onTouchEvent.
     */
    public static float distance(PointF p1, PointF p2) {
        float dx = Math.abs(p1.x - p2.x);
        float dy = Math.abs(p1.y - p2.y);
        return (float) MathUtil.powSumSqrt(dy, 2.0, Math.pow(dx, 2.0));
    }
}
