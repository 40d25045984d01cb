/*
 * Shows a drawable through an image matrix that can be panned with one finger and pinch-zoomed
 * with two, then animates it to a fitted, bounded position. onLayout fits and centers the image on
 * the first layout, and again after resetLayout, using a minimum scale chosen by scaleMode. Each
 * gesture starts by copying the matrix into matrixValues in beginDrag or beginPinch, and every
 * move rebuilds drawMatrix from that copy rather than adding up deltas. On lift or cancel, the
 * scale is clamped to minScale..3×minScale and the offsets are centered or kept inside the view.
 * The result is handed to a ZoomAnimatorListener on the 300 ms animator. The scale mode and matrix
 * survive state saving through SavedState.
 */
package com.landarix.basicres.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import view.widget.GestureEndListener;
import view.widget.ZoomAnimatorListener;

import res.Styleables;

import util.MathUtil;

public class GestureImageView extends AppCompatImageView {
    public static final int UNSET = 0;

    public final float distance(PointF p1, PointF p2) {
        float dx = Math.abs(p1.x - p2.x);
        return (float) MathUtil.powSum(Math.abs(p1.y - p2.y), 2.0d, Math.pow(dx, 2.0d));
    }

    /**
     * Parcel layout: scale mode, two ints, the matrix value count, then the values. The Parcel
     * constructor reads fields in the same order, so it must stay aligned with writeToParcel.
     */
    public static final class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public int savedScaleMode;
        public float[] savedMatrixValues;
        /**
         * The superState constructor sets both ints to 0; they are only carried through the
         * parcel.
         */
        public final int savedFirstInt;
        public final int savedSecondInt;

        public SavedState(Parcelable superState) {
            super(superState);
            this.savedFirstInt = 0;
            this.savedSecondInt = 0;
        }

        public SavedState(Parcel in) {
            super(in);
            this.savedScaleMode = in.readInt();
            this.savedFirstInt = in.readInt();
            this.savedSecondInt = in.readInt();
            // A count of zero or less leaves savedMatrixValues null, which onRestoreInstanceState
            // treats as no saved matrix.
            int length = in.readInt();
            if (length > 0) {
                this.savedMatrixValues = new float[length];
                in.readFloatArray(this.savedMatrixValues);
            }
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.savedScaleMode);
            out.writeInt(this.savedFirstInt);
            out.writeInt(this.savedSecondInt);
            out.writeInt(this.savedMatrixValues.length);
            out.writeFloatArray(this.savedMatrixValues);
        }
    }


    /**
     * Working matrix, rebuilt on each gesture step and installed with setImageMatrix.
     */
    public Matrix drawMatrix;
    /**
     * Copy of drawMatrix taken when a gesture starts and when it settles. Moves compute from it,
     * so each move is measured from where the gesture began.
     */
    public final float[] matrixValues = new float[9];

    public int scaleMode = 3; // 缩放模式

    /**
     * Pointer position at the last beginDrag, in view coordinates. It is null between gestures,
     * which makes isBeyondTouchSlop report false.
     */
    public PointF lastTouch;
    /**
     * Scale at which the drawable fits the view under scaleMode; the settled scale stays between
     * this and three times this.
     */
    public float minScale;
    public float currentScale;
    /**
     * Id of the pointer followed in a one-finger drag. Moves look it up by id because pointer
     * indices shift as fingers lift.
     */
    public int primaryPointerId;

    public int firstPointerId; // set by beginPinch

    public int secondPointerId; // set by beginPinch

    /**
     * Midpoint of the pinch pointers at pinch start, clamped to the view, and their distance at
     * that moment; pinch moves scale relative to both.
     */
    public PointF pinchCenter;
    public float pinchStartDistance;

    public ValueAnimator animator;
    /**
     * True from a down event until a second finger goes down or a move passes the touch slop; if
     * still true at ACTION_UP, performClick runs.
     */
    public boolean tapPending;

    public boolean needsLayout = true; // flag to reset the image matrix on next layout
    public boolean singleDragSupported = true;
    /**
     * Platform touch slop in pixels; one-finger moves within it are ignored.
     */
    public int touchSlop;

    public GestureImageView(Context context) {
        super(context, null);
        init(null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) { // custom attributes
            TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleables.GESTURE_IMAGE_VIEW);
            this.scaleMode = arr.getInt(0, scaleMode);
            arr.recycle();
        }
        // scaleMode comes from styleable index 0, falling back to the field's current value of 3.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.drawMatrix = new Matrix();
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(300L);
    }

    /**
     * The next onLayout then re-fits and re-centers the image, dropping the user's pan and zoom.
     */
    public final void resetLayout() {
        this.needsLayout = true;
        requestLayout();
    }

    /**
     * Starts a one-finger drag from the given pointer and copies the matrix. It is also called
     * when a pinch drops to one finger, so the drag continues from the remaining finger.
     */
    public final void beginDrag(MotionEvent event, int pointerIndex) {
        this.primaryPointerId = event.getPointerId(pointerIndex);
        this.lastTouch = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));
        this.drawMatrix.getValues(this.matrixValues);
    }
    
    public final void computeMinScale() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // For example, a 1000×2000 view and a 500×500 drawable give a width fit of 2 and a height
        // fit of 4. Mode 3 picks 2, mode 4 picks 4, mode 2 picks 4, and any other mode picks 2.
        float widthFitScale = (float) width / drawable.getIntrinsicWidth();
        float heightFitScale = (float) height / drawable.getIntrinsicHeight();
        int scaleMode = this.scaleMode;
        // 2: fit height, 3: the smaller fit, 4: the larger fit, otherwise fit width
        if (scaleMode != 2 && (scaleMode != 3 || !(widthFitScale > heightFitScale)) && (scaleMode != 4 || !(widthFitScale < heightFitScale))) {
            minScale = widthFitScale;
        } else {
            minScale = heightFitScale;
        }
    }

    /**
     * Records both pointer ids so later moves can find them by id, stores the starting center and
     * distance, and copies the matrix.
     */
    public final void beginPinch(int firstPointerIndex, int secondPointerIndex, MotionEvent event) {
        this.firstPointerId = event.getPointerId(firstPointerIndex);
        this.secondPointerId = event.getPointerId(secondPointerIndex);

        PointF firstPoint = new PointF(event.getX(firstPointerIndex), event.getY(firstPointerIndex));
        PointF secondPoint = new PointF(event.getX(secondPointerIndex), event.getY(secondPointerIndex));

        this.pinchCenter = midpoint(firstPoint, secondPoint);
        this.pinchStartDistance = distance(firstPoint, secondPoint);

        this.drawMatrix.getValues(this.matrixValues);
    }

    /**
     * Each coordinate is clamped into 0..width and 0..height of the view.
     */
    public final PointF midpoint(PointF start, PointF end) {
        float midX = Math.min(Math.max(0.0f, (start.x + end.x) / 2.0f), getWidth());
        float midY = Math.min(Math.max(0.0f, (start.y + end.y) / 2.0f), getHeight());
        return new PointF(midX, midY);
    }

    /**
     * minScale is recomputed on every layout that has a drawable, but the matrix is reset only
     * while needsLayout is set. The fitted axis is found by comparing minScale with the width fit,
     * and the other axis is centered. For example, a 1000×2000 view and a 500×500 drawable at
     * scale 2 give a 1000-pixel-tall image placed 500 pixels down.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getDrawable() != null) {
            computeMinScale();
            if (this.needsLayout) {
                this.needsLayout = false;
                // The MATRIX scale type makes the view use setImageMatrix, and any running settle
                // animation is cancelled before the matrix is replaced.
                setScaleType(ScaleType.MATRIX);
                this.animator.cancel();
                Drawable drawable = getDrawable();
                int width = getWidth();
                int height = getHeight();
                // Scale bitmap to fit the screen
                float initialLeft = 0.0f;
                float initialTop = 0.0f;
                if (this.minScale == ((float) width / drawable.getIntrinsicWidth())) {
                    initialTop = ((float) height - (this.minScale * drawable.getIntrinsicHeight())) / 2.0f;
                } else {
                    initialLeft = ((float) width - (this.minScale * drawable.getIntrinsicWidth())) / 2.0f;
                }
                this.currentScale = this.minScale;
                this.drawMatrix.setScale(this.currentScale, this.currentScale);
                this.drawMatrix.postTranslate(initialLeft, initialTop);
                this.drawMatrix.getValues(this.matrixValues);
                setImageMatrix(this.drawMatrix);
            }
        }
    }

    /**
     * Clearing needsLayout stops the next onLayout from replacing the restored matrix with the
     * default fit. The cast expects the state produced by onSaveInstanceState.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.scaleMode = savedState.savedScaleMode;
        if (savedState.savedMatrixValues != null) {
            this.drawMatrix.setValues(savedState.savedMatrixValues);
            this.needsLayout = false;
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(this.drawMatrix);
        }
    }

    /**
     * Always stores nine matrix values, so a restore finds a non-null array.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.savedScaleMode = this.scaleMode;
        savedState.savedMatrixValues = new float[9];
        this.drawMatrix.getValues(savedState.savedMatrixValues);
        return savedState;
    }

    /**
     * Consumes every event while a drawable is set; without one, the event goes to the ImageView
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        int actionIndex = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.animator.cancel();
                beginDrag(event, actionIndex);
                getParent().requestDisallowInterceptTouchEvent(true);
                this.tapPending = true;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.tapPending = false;
                // Only the step to exactly two pointers starts a pinch; a third finger leaves the
                // existing pinch pair in place.
                if (event.getPointerCount() != 2) {
                    return true;
                }
                beginPinch(0, 1, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() != 1) {
                    // Rebuilds the matrix from the copy on each move. The scale is the copied
                    // scale times the ratio of the current finger distance to the starting one.
                    // The offset keeps the pinch start center fixed and adds how far the center
                    // has moved. For example, copied scale 1 and MTRANS_X 0, start center x 100,
                    // fingers twice as far apart and the center unmoved: scale 2 and x offset 0 +
                    // (100 − 0)(1 − 2) = −100, so the image point under x 100 stays there.
                    float currentScale = this.matrixValues[Matrix.MSCALE_X];
                    float currentX = this.matrixValues[Matrix.MTRANS_X];
                    float currentY = this.matrixValues[Matrix.MTRANS_Y];
                    PointF firstPoint = new PointF(event.getX(event.findPointerIndex(this.firstPointerId)), event.getY(event.findPointerIndex(this.firstPointerId)));
                    PointF secondPoint = new PointF(event.getX(event.findPointerIndex(this.secondPointerId)), event.getY(event.findPointerIndex(this.secondPointerId)));
                    PointF currentCenter = midpoint(firstPoint, secondPoint);
                    float distanceChange = distance(firstPoint, secondPoint) / this.pinchStartDistance;
                    float changedScale = currentScale * distanceChange;
                    float remainingChange = 1.0f - distanceChange;
                    // scale around the pinch start center and follow the center's movement
                    float changedX = currentCenter.x - this.pinchCenter.x + ((this.pinchCenter.x - currentX) * remainingChange + currentX);
                    float changedY = currentCenter.y - this.pinchCenter.y + androidx.activity.l_2.e(this.pinchCenter.y, currentY, remainingChange, currentY);
                    this.drawMatrix.setScale(changedScale, changedScale);
                    this.drawMatrix.postTranslate(changedX, changedY);
                    setImageMatrix(this.drawMatrix);
                    return true;
                } else if (!isBeyondTouchSlop(event)) {
                    return true;
                } else {
                    int pointerIndex = event.findPointerIndex(this.primaryPointerId);
                    float originalScale2 = this.matrixValues[Matrix.MSCALE_X];
                    // The new translation is the copied offset plus the finger's travel since
                    // beginDrag, at the copied scale. With singleDragSupported false, the matrix
                    // is left alone but tapPending is still cleared.
                    float overallDx = (event.getX(pointerIndex) + this.matrixValues[Matrix.MTRANS_X]) - this.lastTouch.x;
                    float overallDy = (event.getY(pointerIndex) + this.matrixValues[Matrix.MTRANS_Y]) - this.lastTouch.y;
                    if (this.singleDragSupported || event.getPointerCount() != 1) {
                        this.drawMatrix.setScale(originalScale2, originalScale2);
                        this.drawMatrix.postTranslate(overallDx, overallDy);
                        setImageMatrix(this.drawMatrix);
                    }
                    this.tapPending = false;
                    return true;
                }
            case MotionEvent.ACTION_POINTER_UP:
                // With two pointers, one of them is lifting, so a one-finger drag resumes from the
                // other: if index 0 lifts, the drag continues with index 1.
                if (event.getPointerCount() == 2) {
                    if (actionIndex == 0) {
                        beginDrag(event, 1);
                        return true;
                    }
                    beginDrag(event, 0);
                    return true;
                }
                // With three or more pointers, lifting a finger outside the pinch pair changes
                // nothing. Lifting one of the pair re-pairs its partner, found at liftedIndex,
                // with the lowest-index pointer that is neither, defaulting to index 0.
                int pointerId = event.getPointerId(actionIndex);
                if (pointerId != this.firstPointerId && pointerId != this.secondPointerId) {
                    return true;
                }
                int liftedIndex = event.findPointerIndex(this.firstPointerId);
                if (pointerId == this.firstPointerId) {
                    liftedIndex = event.findPointerIndex(this.secondPointerId);
                }
                int newIndex = 0;
                for (int index = 0; index < event.getPointerCount(); index++) {
                    if (index != liftedIndex && index != actionIndex) {
                        newIndex = index;
                        break;
                    }
                }
                beginPinch(liftedIndex, newIndex, event);
                return true;
            // A tap is a down and up with no second finger and no move past the slop; the code
            // then falls through to settle the matrix as for a cancel.
            case MotionEvent.ACTION_UP:
                if (this.tapPending) {
                    performClick();
                }
                // falls through
            case MotionEvent.ACTION_CANCEL:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();
                    this.drawMatrix.getValues(this.matrixValues);
                    float fromScale = this.matrixValues[Matrix.MSCALE_X];
                    float fromX = this.matrixValues[Matrix.MTRANS_X];
                    float fromY = this.matrixValues[Matrix.MTRANS_Y];
                    // The scale is clamped to minScale..3×minScale. For example, with minScale 2,
                    // a pinched scale of 7 settles at 6, a scale change of 6/7.
                    float maxScale = this.minScale * 3.0f;
                    float toScale = Math.min(Math.max(fromScale, this.minScale), maxScale);
                    float scaleChange = toScale / fromScale;
                    float scaledWidth = drawable.getIntrinsicWidth() * toScale;
                    float scaledHeight = drawable.getIntrinsicHeight() * toScale;
                    float remainingChange = 1.0f - scaleChange;
                    float pivotY = ((viewHeight / 2.0f) - fromY) * remainingChange + fromY;
                    // Each offset candidate first follows the rescale about the view center, then
                    // is centered or clamped. For example, view width 1000 and scaled width 1200
                    // allow offsets from −200 to 0, so a candidate of 50 becomes 0 and −300
                    // becomes −200. A scaled width of 800 is centered at 100.
                    float biggestXOffset = viewWidth - scaledWidth;
                    // center when smaller than the view, else keep the edges inside the view
                    float toX = scaledWidth <= viewWidth ? biggestXOffset / 2.0f : Math.min(Math.max(((viewWidth / 2.0f) - fromX) * remainingChange + fromX, biggestXOffset), 0.0f);
                    float biggestYOffset = viewHeight - scaledHeight;
                    float toY = scaledHeight <= viewHeight ? biggestYOffset / 2.0f : Math.min(Math.max(pivotY, biggestYOffset), 0.0f);
                    float centerXShift = toX - fromX;
                    float centerYShift = toY - fromY;
                    // Animates only when the scale or position actually changes. Update listeners
                    // from an earlier settle are removed before the new one is added.
                    if (!(centerXShift == 0.0f && centerYShift == 0.0f && scaleChange == 1.0f)) {
                        this.animator.cancel();
                        this.animator.removeAllUpdateListeners();
                        this.animator.addUpdateListener(new ZoomAnimatorListener(this, fromScale, scaleChange, fromX, centerXShift, fromY, centerYShift, 0));
                        this.animator.addListener(new GestureEndListener(this));
                        this.animator.start();
                    }
                    // currentScale takes the target value at once, before the animation finishes.
                    this.currentScale = toScale;
                }
                // Clearing lastTouch ends the drag, so isBeyondTouchSlop reports false until the
                // next down.
                this.lastTouch = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
    
    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * Compares squared distances, so no square root is needed. For example, a slop of 8 pixels
     * means a move must exceed 64 squared pixels.
     */
    public final boolean isBeyondTouchSlop(MotionEvent event) {
        if (this.lastTouch == null) {
            return false;
        }
        int pointerIndex = event.findPointerIndex(this.primaryPointerId);
        float dx = event.getX(pointerIndex) - this.lastTouch.x;
        float dy = event.getY(pointerIndex) - this.lastTouch.y;
        return (dx * dx) + (dy * dy) > ((float) (this.touchSlop * this.touchSlop));
    }
    
    /**
     * Overloads ImageView's setScaleType(ScaleType) but only stores the fit mode. minScale follows
     * it at the next layout, and the matrix is re-fitted only if needsLayout is set, for example
     * by resetLayout.
     */
    public void setScaleType(int scaleMode) {
        this.scaleMode = scaleMode;
    }
    
    /**
     * When false, one-finger moves past the slop no longer pan the image.
     */
    public void setSupportSingleDragging(boolean support) {
        singleDragSupported = support;
    }

}
