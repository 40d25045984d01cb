/*
 * Base view for one note element on the edit canvas. It pads itself by half an icon on every side.
 * When selected, it draws a border with remove and rotate handles, plus optional bottom-corner
 * handles supplied by a subclass. A down event sets at most one gesture mode (removing, rotating,
 * a bottom-corner touch or tapping), and the rest of that gesture goes to that mode until UP or
 * CANCEL clears every flag. Rotation and size changes are turned into a NoteLayoutParam in
 * baseSize units and sent through ElementEventListener, both from setRotation and from onLayout
 * when the laid-out geometry differs from the stored element.
 */
package com.landarix.note.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.note.model.entity.NoteLayoutParam;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.yxslib.util.ScreenUtil;

import app.note.widgets.ScaleAnimatorListener;

import view.widget.AnchorLayout;

import util.MathUtil;

public abstract class ElementView extends FrameLayout {

    /**
     * Host callbacks: applyLayoutParam receives the element's new normalised geometry,
     * removeElement follows a tap on the remove handle that stays within touch slop, and
     * onTapElement follows a tap inside the bounds that stays within touch slop.
     */
    public static interface ElementEventListener {
        void applyLayoutParam(NoteLayoutParam param);

        void removeElement(ElementView view);

        void onTapElement(ElementView view);
    }

    /**
     * Side length of each corner handle in pixels; the constructor pads every side by half of it,
     * so each handle is centred on a border corner and still lies inside the view.
     */
    public static final int ICON_SIZE = ScreenUtil.dpToPx(22.0F);
    public static final int STROKE_WIDTH = ScreenUtil.dpToPx(2.0F);

    public abstract void applyFlip(boolean animated);
    public boolean canMove() { return true; }
    public boolean canScale() { return true; }
    /**
     * Looser limits used only during a live rotate-handle drag, letting the user overshoot before
     * scaleBackIfNeeded animates back; e.g. baseSize 1000 allows 86.8 to 2400 while dragging.
     */
    public float getMinOverElementSize() { return getMinElementSize() * 0.7f; }
    public float getMaxOverElementSize() { return getMaxElementSize() * 1.2f; }
    public Bitmap getLeftBottomBitmap() { return null; }
    public Bitmap getRightBottomBitmap() { return null; }
    public void onLeftBottomTouch(MotionEvent event) {}
    public void onRightBottomTouch(MotionEvent event) {}
    public void onDragStart() {}
    public void onTransformEnd() {}
    /** The print preview closed: the element draws its edit marks again. */
    public void exitPreview() { invalidate(); }

    /**
     * Reference length in pixels; stored geometry is divided by it, so a stored 1.0 means one
     * baseSize.
     */
    public final int baseSize;
    public final NoteElement element;

    public final Paint borderPaint;
    public final RectF bounds = new RectF();
    public final RectF removeRect = new RectF();
    public final RectF rotateRect = new RectF();
    public final RectF leftBottomRect = new RectF();
    public final RectF rightBottomRect = new RectF();
    public final Bitmap removeBitmap;
    public final Bitmap rotateBitmap;
    public final int touchSlop;

    /**
     * Gesture mode flags; a down event sets at most one of them and onTouchEvent clears all of
     * them on UP or CANCEL.
     */
    public boolean removing;
    public boolean rotating;
    public boolean leftBottomTouching;
    public boolean rightBottomTouching;
    public boolean tapping;
    /**
     * Id of the pointer that began the gesture, used to find its index in later events and to tell
     * whether a POINTER_UP belongs to it.
     */
    public int pointerId = -1;
    /**
     * Gesture points in parent coordinates: the local point is mapped through the view matrix and
     * offset by left and top.
     */
    public final PointF downPoint = new PointF();
    public final PointF center = new PointF();
    public final PointF movePoint = new PointF();
    /**
     * Scratch pair reused by every point mapping in this class; its content is only meaningful
     * right after a mapPoints call.
     */
    public final float[] tmpPoint = new float[2];

    public ElementEventListener listener;

    /**
     * Snapshot taken when a rotate-handle drag begins; rotation and scale during the drag are
     * computed from these values, not step by step.
     */
    public float startRotation;
    public float startDistance;
    public float startWidth;
    public float startHeight;
    public ValueAnimator sizeAnimator;

    /**
     * Stable size range that scaleBackIfNeeded enforces after a drag: 0.124 to 2 times baseSize.
     */
    public float getMaxElementSize() { return baseSize * 2f; }
    public float getMinElementSize() { return baseSize * 0.124f; }
    public float getElementWidth() { return bounds.width(); }
    public float getElementHeight() { return bounds.height(); }

    public ElementView(Context context, int baseSize, NoteElement element) {
        super(context);
        this.baseSize = baseSize;
        this.element = element;
        setTag(element.id);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(STROKE_WIDTH);
        borderPaint.setColor(context.getColor(R.color.colorAccent));

        removeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_remove);
        rotateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_rotate);
        // Movement below this distance still counts as a tap, both in isNearDownPoint and in the
        // corner handles of subclasses.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setPadding(ICON_SIZE / 2, ICON_SIZE / 2, ICON_SIZE / 2, ICON_SIZE / 2);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(bounds, borderPaint);
            canvas.drawBitmap(removeBitmap, null, removeRect, borderPaint);
            canvas.drawBitmap(rotateBitmap, null, rotateRect, borderPaint);
            Bitmap bmp;
            bmp = getLeftBottomBitmap();
            if (bmp != null) canvas.drawBitmap(bmp, null, leftBottomRect, borderPaint);
            bmp = getRightBottomBitmap();
            if (bmp != null) canvas.drawBitmap(bmp, null, rightBottomRect, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bounds is the content area inside the padding, and each handle is an ICON_SIZE square in
        // a view corner; e.g. a 200x100 view with ICON_SIZE 60 gives bounds (30,30,170,70) and a
        // rotate handle at (140,0,200,60).
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        removeRect.set(0, 0, ICON_SIZE, ICON_SIZE);
        rotateRect.set(w - ICON_SIZE, 0, w, ICON_SIZE);
        leftBottomRect.set(0, h - ICON_SIZE, ICON_SIZE, h);
        rightBottomRect.set(w - ICON_SIZE, h - ICON_SIZE, w, h);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final float crtW = (element.width == null) ? -1f : element.width;
        final float crtH = (element.height == null) ? -1f : element.height;
        final float crtCenterX = (element.centerX == null) ? -1f : element.centerX;
        final float crtCenterY = (element.centerY == null) ? -1f : element.centerY;
        final NoteLayoutParam param = getNoteLayoutParam();

        final float expCenterX = (param.centerX == null) ? -1f : param.centerX;
        final float expCenterY = (param.centerY == null) ? -1f : param.centerY;
        final float expW = (param.width == null) ? -1f : param.width;
        final float expH = (param.height == null) ? -1f : param.height;
        if (Math.abs(crtCenterX - expCenterX) < 0.01 &&
                Math.abs(crtCenterY - expCenterY) < 0.01 &&
                Math.abs(crtW - expW) < 0.01 &&
                Math.abs(crtH - expH) < 0.01) {
            return;
        }
        if (listener != null) {
            listener.applyLayoutParam(param);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            final int actInd = event.getActionIndex();
            final float eventX = event.getX(actInd);
            final float eventY = event.getY(actInd);
            pointerId = event.getPointerId(actInd);
            tmpPoint[0] = event.getX(actInd);
            tmpPoint[1] = event.getY(actInd);
            // Maps the touch into parent coordinates, so the down point stays comparable with
            // later points even though the view rotates and resizes under the finger.
            getMatrix().mapPoints(tmpPoint);
            downPoint.set(getLeft() + tmpPoint[0], getTop() + tmpPoint[1]);
            if (isSelected()) {
                if (removeRect.contains(eventX, eventY)) {
                    removing = true;
                    ret = true;
                } else if (rotateRect.contains(eventX, eventY)) {
                    rotating = true;
                    ret = true;

                    // A running scale-back animation is stopped so that it does not keep changing
                    // the size this drag starts from.
                    if (sizeAnimator != null)
                        sizeAnimator.cancel();
                    startRotation = getRotation();
                    // Centre of the view frame in parent coordinates; both the drag angle and the
                    // scale distance are measured around it.
                    center.set(getLeft() + (float) getWidth() / 2, getTop() + (float) getHeight() / 2);
                    startDistance = distance(center, downPoint);
                    startWidth = bounds.width();
                    startHeight = bounds.height();
                } else if (getLeftBottomBitmap() != null && leftBottomRect.contains(eventX, eventY)) {
                    leftBottomTouching = true;
                    onLeftBottomTouch(event);
                    ret = true;
                } else if (getRightBottomBitmap() != null && rightBottomRect.contains(eventX, eventY)) {
                    rightBottomTouching = true;
                    onRightBottomTouch(event);
                    ret = true;
                }
            }
            if (ret) {
                // Handle gestures stop the parent from intercepting; a plain tap does not, so the
                // parent can still take over a drag on the body.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (bounds.contains(eventX, eventY)) {
                tapping = true;
                ret = true;
            }
        } else if (removing) {
            final int actInd = event.getActionIndex();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: {
                    // Once the pointer leaves touch slop this becomes false, and later events of
                    // the gesture no longer reach this branch.
                    removing = isNearDownPoint(event);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    if (event.getPointerId(actInd) == pointerId) {
                        removing = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (removing) {
                        if (listener != null) {
                            listener.removeElement(this);
                        }
                    }
                    break;
                }
            }
            ret = true;
        } else if (rotating) {
            final int ptrInd = event.findPointerIndex(pointerId);
            final int actInd = event.getActionIndex();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: {
                    tmpPoint[0] = event.getX(ptrInd);
                    tmpPoint[1] = event.getY(ptrInd);
                    getMatrix().mapPoints(tmpPoint);
                    movePoint.set(getLeft() + tmpPoint[0], getTop() + tmpPoint[1]);

                    // Vectors from the centre to the down point and to the current point; acos of
                    // their normalised dot product gives the unsigned angle, capped at 1 so that
                    // rounding cannot produce NaN.
                    final double downDx = downPoint.x - center.x;
                    final double downDy = downPoint.y - center.y;
                    final double moveDx = movePoint.x - center.x;
                    final double moveDy = movePoint.y - center.y;
                    final double downLength = MathUtil.sqrtPowSum(downDy, 2.0, Math.pow(downDx, 2.0));
                    final double moveDxSquared = Math.pow(moveDx, 2.0);
                    double angle = Math.acos(Math.min(1.0, (downDy * moveDy + downDx * moveDx)
                            / (Math.sqrt(Math.pow(moveDy, 2.0) + moveDxSquared) * downLength)));
                    angle = Math.toDegrees(angle);
                    // the sign of the cross product tells clockwise from counterclockwise
                    final boolean clockwise = moveDy * downDx - downDy * moveDx > 0.0;
                    // E.g. a down vector (100,0) and a move vector (0,100) give a dot product of
                    // 0, so the angle is 90 degrees; the cross term 100*100 is positive, so the
                    // result is startRotation + 90.
                    setRotation((float) (angle * (clockwise ? 1 : -1) + startRotation));

                    // handle scale logic
                    if (canScale()) {
                        // Scale is the current pointer distance from the centre divided by the
                        // starting distance, then clamped to the overshoot limits; e.g. startWidth
                        // 200 with the distance going from 150 to 300 gives scale 2 and width 400
                        // if the maximum allows it. Tables are also clamped by height.
                        float scale = distance(center, movePoint) / startDistance;
                        float minScale = getMinOverElementSize() / startWidth;
                        float maxScale = getMaxOverElementSize() / startWidth;
                        if (ElementView.this instanceof TableElementView) {
                            minScale = Math.max(minScale, getMinOverElementSize() / startHeight);
                            maxScale = Math.min(maxScale, getMaxOverElementSize() / startHeight);
                        }
                        scale = Math.max(minScale, scale);
                        scale = Math.min(maxScale, scale);
                        final int w = Math.round(startWidth * scale);
                        resizeWidth(w);
                    } else {
                        requestLayout();
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    if (event.getPointerId(actInd) == pointerId) {
                        rotating = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // On release, a size left in the overshoot range is animated back into the
                    // stable range.
                    scaleBackIfNeeded();
                    break;
                }
            }
            ret = true;
        } else if (leftBottomTouching) {
            onLeftBottomTouch(event);
            ret = true;
        } else if (rightBottomTouching) {
            onRightBottomTouch(event);
            ret = true;
        } else if (tapping) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: {
                    if (tapping) {
                        tapping = isNearDownPoint(event);
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    if (event.getPointerId(event.getActionIndex()) == pointerId) {
                        tapping = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (tapping && listener != null) {
                        listener.onTapElement(this);
                    }
                    break;
                }
            }
            ret = true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            rotating = leftBottomTouching = rightBottomTouching = tapping = removing = false;
        }
        // Events this view did not consume, such as a down outside the bounds and handles, go to
        // the default handling.
        ret = ret || super.onTouchEvent(event);
        return ret;
    }

    public NoteElement getElement() {
        return element;
    }

    public void setElementEventListener(ElementEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRotation(float rotation) {
        // auto adjust to round level if rotation is near
        float rotMod90 = rotation % 90;
        if (rotMod90 < 0) rotMod90 += 90;
        if (rotMod90 <= 4) rotation -= rotMod90;
        else if (rotMod90 >= 86) rotation += 90 - rotMod90;

        super.setRotation(rotation);

        if (element.degree != rotation && listener != null) {
            listener.applyLayoutParam(getNoteLayoutParam());
        }
    }

    /**
     * Reads the view's AnchorLayout params, so the view must sit in an AnchorLayout. The anchor
     * becomes the centre, the width comes from the bounds without padding, and a WRAP_CONTENT
     * height is stored as null. E.g. baseSize 1000, anchor (500,250) and bounds 300 wide give
     * centre (0.5,0.25) and width 0.3.
     */
    public NoteLayoutParam getNoteLayoutParam() {
        final NoteLayoutParam param = new NoteLayoutParam();
        final AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        param.centerX = (float) lp.anchorX / baseSize;
        param.centerY = (float) lp.anchorY / baseSize;
        // A view exactly baseSize wide is the default width and is stored as null.
        if (getWidth() == baseSize) {
            param.width = null;
        } else {
            param.width = bounds.width() / baseSize;
        }
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            param.height = null;
        } else {
            param.height = bounds.height() / baseSize;
        }
        param.degree = getRotation();
        return param;
    }

    /**
     * Uses the same mapping as the down point, so the comparison happens in parent coordinates;
     * the test is strict, so with touchSlop 8 a move of 7.9 is near and a move of 8 is not.
     */
    public final boolean isNearDownPoint(MotionEvent event) {
        int ptrInd = event.findPointerIndex(pointerId);
        tmpPoint[0] = event.getX(ptrInd);
        tmpPoint[1] = event.getY(ptrInd);
        getMatrix().mapPoints(tmpPoint);
        float dx = getLeft() + tmpPoint[0] - downPoint.x;
        float dy = getTop() + tmpPoint[1] - downPoint.y;
        return (dx * dx + dy * dy < touchSlop * touchSlop);
    }

    /**
     * Picks one factor that brings the width, and for tables also the height, back into the stable
     * range, then animates with ScaleAnimatorListener using the change scale - 1 and the starting
     * width. E.g. baseSize 1000 and width 100, below the minimum 124, give scale 1.24 and change
     * 0.24; a size already in range returns without animating.
     */
    public final void scaleBackIfNeeded() {
        final float width = bounds.width();
        final float height = bounds.height();
        final float minSize = getMinElementSize();
        final float maxSize = getMaxElementSize();
        float scale = 1f;
        if (width < minSize) {
            scale = minSize / width;
        } else if (width > maxSize) {
            scale = maxSize / width;
        }
        if (ElementView.this instanceof TableElementView) {
            if (height < minSize) {
                scale = Math.max(scale, minSize / height);
            } else if (height > maxSize) {
                scale = Math.min(scale, maxSize / height);
            }
        }
        if (scale == 1f)
            return;
        if (sizeAnimator == null) {
            // The animator is created once with a 300 ms duration and then reused; old update
            // listeners are removed so that only the current target drives it.
            sizeAnimator = ValueAnimator.ofInt(0, 1);
            sizeAnimator.setDuration(300);
        } else {
            sizeAnimator.cancel();
        }
        sizeAnimator.removeAllUpdateListeners();
        sizeAnimator.addUpdateListener(new ScaleAnimatorListener(this, scale - 1, width));
        sizeAnimator.start();
    }

    /**
     * Sets the layout width to the content width w plus one ICON_SIZE of padding. A fixed positive
     * height is scaled by the same ratio, e.g. bounds 200x100 with w 300 gives height 150 +
     * ICON_SIZE; WRAP_CONTENT or MATCH_PARENT heights are left as they are.
     */
    public final void resizeWidth(int w) {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = w + ICON_SIZE;
        if (lp.height > 0) {
            lp.height = Math.round(bounds.height() * w / bounds.width()) + ICON_SIZE;
        }
        setLayoutParams(lp);
    }

    /**
     * Distance between two points from their absolute x and y gaps; the rotate drag uses it for
     * its scale ratio.
     */
    public static float distance(PointF a, PointF b) {
        final float w = Math.abs(a.x - b.x);
        final float h = Math.abs(a.y - b.y);
        return (float) MathUtil.sqrtPowSum(h, 2, Math.pow(w, 2));
    }
}
