/*
 * Shows a drawable that can be pinched to zoom and dragged, drawn through an image matrix. On
 * first layout the image is fitted and centered, or a restored matrix is reapplied. Each
 * pointer-down snapshots the current matrix into matrixValues along with lastTouch or the pointer
 * pair, and each move rebuilds the matrix from that snapshot. On release or cancel the scale is
 * clamped to between one and three times the fit scale and the image is animated back inside the
 * view. A scale listener, when set, is cast to ZoomScaleListener to restyle its gallery item and
 * to show or hide the edit activity's controls.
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
import android.widget.ImageView;

import androidx.activity.l_2;
import androidx.appcompat.widget.AppCompatImageView;

import view.widget.ZoomAnimatorListener;
import view.widget.ZoomEndListener;

import com.landarix.eprinter.R;
import com.landarix.scan.view.activity.ScanEditActivity;

import app.scan.listener.ScanEditCallbackHolder;

import scanGallery.ImageGalleryAdapter;
import scanGallery.ZoomScaleListener;

import styleable.Styleables;

import util.MathUtil;

public class ZoomImageView extends AppCompatImageView {

    // attrs
    public int scaleMode = 3;

    // inner constant
    public static final int INITIAL_FLAG;

    // layout cache
    public boolean needsInitialLayout = true;
    /**
     * Set by onRestoreInstanceState so that the next first layout reapplies the restored matrix
     * instead of centering; it is cleared once used.
     */
    private boolean matrixRestored;

    /**
     * Scale recorded when a gesture settles; ACTION_DOWN compares it with fitScale to decide
     * whether the parent may intercept.
     */
    public float currentScale;
    /**
     * Scale at the first fit; pinching above it hides the activity controls.
     */
    public float initialScale;
    /**
     * Recomputed on every layout that has a drawable; on release the scale is clamped to
     * [fitScale, 3 × fitScale].
     */
    public float fitScale;
    public Matrix imageMatrix;

    // touch cache
    public int primaryPointerId;
    /**
     * Pointer ids rather than indexes, so the pair survives index shifts as other fingers lift;
     * each move looks them up again with findPointerIndex.
     */
    public int firstPointerId;
    public int secondPointerId;
    /**
     * Finger spread and midpoint at the moment the pair was recorded; the pinch ratio and its
     * anchor are measured against them.
     */
    public float initialDistance;
    public PointF startMidPoint;
    public boolean supportSingleDragging = true;
    public PointF lastTouch;
    public boolean isClick;
    public int touchSlop;
    /**
     * Snapshot of imageMatrix taken at every pointer record and at centering; moves build from it,
     * so changes don't compound from event to event.
     */
    public final float[] matrixValues = new float[9];

    // animation cache
    public ValueAnimator animator;

    // callbacks
    public OnScaleChangeListener scaleChangeListener;

    static {
        INITIAL_FLAG = 0;
    }

    public ZoomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            // Attribute index 0 holds the scale mode; getInt keeps the default of 3 when it is
            // unset.
            TypedArray ta = getContext().obtainStyledAttributes(attributeSet, Styleables.ZOOM_IMAGE_VIEW);
            scaleMode = ta.getInt(0, scaleMode);
            ta.recycle();
        }
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        imageMatrix = new Matrix();
        // A single 300 ms animator running from 0 to 1, reused for every settle animation after
        // release.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300);
    }

    @Override
    public final void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        super.onLayout(isChanged, left, top, right, bottom);
        // Without a drawable there is no intrinsic size to fit, so the fit and the matrix are left
        // alone.
        if (getDrawable() == null) {
            return;
        }

        Drawable drawable = getDrawable();
        int w = getWidth(), h = getHeight();
        float widthScale = w / (float) drawable.getIntrinsicWidth();
        float heightScale = h / (float) drawable.getIntrinsicHeight();
        // && binds tighter than ||, so mode 2 always fits height, mode 3 takes the smaller ratio
        // (whole image visible), mode 4 takes the larger (view filled), and any other mode fits
        // width. Example: a 1000×2000 view and a 500×500 image give ratios 2 and 4; mode 3 picks
        // 2, mode 4 picks 4.
        if (scaleMode == 2 || scaleMode == 3 && widthScale > heightScale || scaleMode == 4 && widthScale < heightScale) {
            fitScale = heightScale;
        } else {
            fitScale = widthScale;
        }

        // Only the first layout switches to MATRIX and places the image; later layouts just
        // refresh fitScale and keep the user's zoom.
        if (needsInitialLayout) {
            needsInitialLayout = false;
            setScaleType(ImageView.ScaleType.MATRIX);
            if (matrixRestored) {
                matrixRestored = false;
                // The restored matrix already carries its own scale, so only the baseline scale is
                // reset to the new fit.
                initialScale = fitScale;
                setImageMatrix(imageMatrix);
            } else {
                centerImage();
            }
        }
    }

    public final void centerImage() {
        animator.cancel();
        Drawable drawable = getDrawable();
        int w = getWidth(), h = getHeight();
        float dx = 0.0f, dy = 0.0f;
        // Exact float equality holds because onLayout chose fitScale from this same expression;
        // when width fits, the slack is vertical. Example: a 1000×1000 image in a 1000×2000 view
        // gives dy = 500.
        if (fitScale == w / (float) drawable.getIntrinsicWidth()) {
            dy = (h - drawable.getIntrinsicHeight() * fitScale) / 2.0f;
        } else {
            dx = (w - drawable.getIntrinsicWidth() * fitScale) / 2.0f;
        }

        currentScale = initialScale = fitScale;
        imageMatrix.setScale(fitScale, fitScale);
        imageMatrix.postTranslate(dx, dy);
        imageMatrix.getValues(matrixValues);
        setImageMatrix(imageMatrix);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.scaleMode = scaleMode;
        // All nine matrix values are stored; SavedState writes the array length ahead of the
        // floats.
        ss.matrixValues = new float[9];
        imageMatrix.getValues(ss.matrixValues);
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        scaleMode = ss.scaleMode;
        // A parcel that carried no floats reads back null and leaves the current matrix; otherwise
        // the flag hands the rest of the restore to the next first layout.
        if (ss.matrixValues != null) {
            imageMatrix.setValues(ss.matrixValues);
            setImageMatrix(imageMatrix);
            // Every path here builds the matrix with setScale and postTranslate only, so MSCALE_X
            // alone gives the scale.
            currentScale = ss.matrixValues[Matrix.MSCALE_X];
            matrixRestored = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }

        float tx, ty;
        int actionIndex = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only when the second finger lands, using indexes 0 and 1; a third
                // finger leaves the pair unchanged but still cancels the click.
                if (event.getPointerCount() == 2) {
                    recordDualPointers(0, 1, event);
                }
                isClick = false;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    // Two pointers here means one remains; it becomes the drag pointer and the
                    // matrix is snapshotted again, so dragging continues from where the pinch left
                    // the image.
                    int idx = actionIndex == 0 ? 1 : 0;
                    recordPointer(event, idx);
                } else {
                    int pointerId = event.getPointerId(actionIndex);
                    // Lifting an untracked finger changes nothing. Lifting a tracked one pairs the
                    // survivor with the first other index still down: with indexes 0, 1 and 2 down
                    // and index 0 lifted, id1 = 1 and id2 = 2.
                    if (pointerId == firstPointerId || pointerId == secondPointerId) {
                        // keep the remaining tracked pointer and pair it with another one still down
                        int id1 = event.findPointerIndex(firstPointerId);
                        if (pointerId == firstPointerId) {
                            id1 = event.findPointerIndex(secondPointerId);
                        }
                        int id2 = 0;
                        for (int i = 0; i < event.getPointerCount(); i++) {
                            if (i != id1 && i != actionIndex) {
                                id2 = i;
                                break;
                            }
                        }
                        recordDualPointers(id1, id2, event);
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                animator.cancel();
                recordPointer(event, actionIndex);
                // disallow interception by parent view
                getParent().requestDisallowInterceptTouchEvent(currentScale > fitScale);
                isClick = true;
                break;

            case MotionEvent.ACTION_UP:
                // isClick is still set only if no second pointer arrived and no move passed the
                // touch slop.
                if (isClick) {
                    performClick();
                }
                // fall through

            case MotionEvent.ACTION_CANCEL:
                // make sure that the image is always within the bounds when user lifts finger.
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    float scale, fromScale, deltaScale;
                    int w = getWidth(), h = getHeight();
                    imageMatrix.getValues(matrixValues);
                    fromScale = matrixValues[Matrix.MSCALE_X];
                    tx = matrixValues[Matrix.MTRANS_X];
                    ty = matrixValues[Matrix.MTRANS_Y];
                    // Clamp to [fitScale, 3 × fitScale]; e.g. fitScale 1 released at 4 gives scale
                    // 3 and deltaScale 0.75.
                    scale = Math.max(fromScale, fitScale);
                    scale = Math.min(scale, fitScale * 3);
                    deltaScale = scale / fromScale;

                    float toTx = tx, stx;
                    float toTy = ty, sty;
                    float destWidth = drawable.getIntrinsicWidth() * scale;
                    float destHeight = drawable.getIntrinsicHeight() * scale;
                    // An axis no larger than the view is centered.
                    if (destWidth <= w) {
                        toTx = (w - destWidth) / 2.0f;
                    } else {
                        // On a larger axis the image is rescaled about the view centre, then
                        // clamped so no gap shows at either edge. With w = 1000, image width 1000,
                        // tx = −1500 and deltaScale 0.75: stx = 2000 and toTx = −1000, which lies
                        // within [−2000, 0].
                        stx = w / 2.0f - tx;
                        toTx = stx * (1 - deltaScale) + tx;
                        toTx = Math.min(Math.max(toTx, w - destWidth), 0);
                    }
                    if (destHeight <= h) {
                        toTy = (h - destHeight) / 2.0f;
                    } else {
                        sty = h / 2.0f - ty;
                        toTy = sty * (1 - deltaScale) + ty;
                        toTy = Math.min(Math.max(toTy, h - destHeight), 0);
                    }

                    float dtx = toTx - tx;
                    float dty = toTy - ty;
                    // Animate only when something must move; update listeners are cleared first so
                    // that a single interpolation drives the matrix.
                    if (dtx != 0 || dty != 0 || deltaScale != 1) {
                        animator.cancel();
                        animator.removeAllUpdateListeners();
                        animator.addUpdateListener(
                                new ZoomAnimatorListener(this, fromScale, deltaScale, tx, dtx, ty, dty, 1));
                        animator.addListener(new ZoomEndListener(this));
                        animator.start();
                    }

                    // callback
                    if (scaleChangeListener != null && deltaScale > 1.0f) {
                        ImageGalleryAdapter.GalleryViewHolder holder = ((ZoomScaleListener) scaleChangeListener).holder;
                        holder.rootLayout.setBackgroundColor(
                                holder.itemView.getContext().getColor(R.color.colorWhite));
                        holder.overlay.setVisibility(View.VISIBLE);
                    }

                    // Stored as the target scale, before the animation finishes.
                    currentScale = scale;
                }
                // With lastTouch cleared, a single-pointer move that arrives without a new down
                // never counts as a drag.
                lastTouch = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // check if it's a drag or click
                    boolean dragging = false;
                    if (lastTouch != null) {
                        int mi = event.findPointerIndex(primaryPointerId);
                        float dx = event.getX(mi) - lastTouch.x;
                        float dy = event.getY(mi) - lastTouch.y;
                        dragging = dy * dy + dx * dx > touchSlop * touchSlop;
                    }
                    if (dragging) {
                        // dragging, relative to the matrix saved when the pointer went down
                        int mi = event.findPointerIndex(primaryPointerId);
                        // Translation is the snapshot's offset plus the finger's offset from
                        // lastTouch, kept at the snapshot's scale.
                        float scale0 = matrixValues[Matrix.MSCALE_X];
                        tx = event.getX(mi) + matrixValues[Matrix.MTRANS_X] - lastTouch.x;
                        ty = event.getY(mi) + matrixValues[Matrix.MTRANS_Y] - lastTouch.y;
                        // The pointer count is 1 in this branch, so only supportSingleDragging
                        // decides.
                        if (supportSingleDragging || event.getPointerCount() != 1) {
                            imageMatrix.setScale(scale0, scale0);
                            imageMatrix.postTranslate(tx, ty);
                            setImageMatrix(imageMatrix);
                        }
                        isClick = false;
                    }
                    return true;
                }

                // scaling, relative to the matrix saved when the pointers went down
                float scale0 = matrixValues[Matrix.MSCALE_X];
                float tx0 = matrixValues[Matrix.MTRANS_X];
                float ty0 = matrixValues[Matrix.MTRANS_Y];
                int id1 = event.findPointerIndex(firstPointerId);
                int id2 = event.findPointerIndex(secondPointerId);
                PointF p1 = new PointF(event.getX(id1), event.getY(id1));
                PointF p2 = new PointF(event.getX(id2), event.getY(id2));
                PointF midPoint = midPoint(p1, p2);
                float distance = distance(p1, p2);
                float deltaScale = distance / initialDistance;
                float toScale = scale0 * deltaScale;

                // While a pinch is in progress the parent is never allowed to intercept.
                getParent().requestDisallowInterceptTouchEvent(true);

                // callback
                if (scaleChangeListener != null) {
                    // The comparison is against initialScale, not fitScale, so the first fit is
                    // the threshold for hiding the controls.
                    boolean zoomedIn = toScale > initialScale;
                    ZoomScaleListener listener = (ZoomScaleListener) scaleChangeListener;
                    ImageGalleryAdapter.GalleryViewHolder holder = listener.holder;
                    holder.rootLayout.setBackgroundColor(
                            holder.itemView.getContext().getColor(R.color.colorTransparent));
                    holder.overlay.setVisibility(View.GONE);
                    ImageGalleryAdapter.GalleryListener zoomListener = listener.owner.listener;
                    if (zoomListener != null) {
                        ScanEditActivity activity = ((ScanEditCallbackHolder) zoomListener).activity;
                        // hide the activity's controls while zoomed in, show them again otherwise
                        if (zoomedIn) {
                            // Controls are toggled only when their state changes, not on every
                            // move.
                            if (activity.controlsVisible) {
                                activity.setTopControlsVisible(false);
                                activity.setBottomControlsVisible(false);
                            }
                        } else if (!activity.controlsVisible) {
                            activity.setTopControlsVisible(true);
                            activity.setBottomControlsVisible(true);
                        }
                    }
                }

                // Scaling the snapshot about the start midpoint keeps the image point under it
                // fixed, and the midpoint's movement is then added as pan. Example for x:
                // startMidPoint.x 500, tx0 0 and deltaScale 2 give tx −500, so image point 500
                // still lands at 500 before the pan.
                float x = startMidPoint.x, restScale = 1 - deltaScale;
                float y = startMidPoint.y;
                // The vertical offset is taken from l_2.e on y, ty0 and restScale, plus the
                // midpoint's vertical movement.
                float scaledY = l_2.e(y, ty0, restScale, ty0);
                tx = midPoint.x - x + ((x - tx0) * restScale + tx0);
                ty = midPoint.y - y + scaledY;
                imageMatrix.setScale(toScale, toScale);
                imageMatrix.postTranslate(tx, ty);
                setImageMatrix(imageMatrix);
                return true;
        }
        // Every other action is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    public final PointF midPoint(PointF p1, PointF p2) {
        // The midpoint is clamped into the view: x values −20 and 100 give 40, while −200 and 100
        // give 0.
        float mx = (p1.x + p2.x) / 2.0f;
        float my = (p1.y + p2.y) / 2.0f;
        mx = Math.max(0, mx);
        mx = Math.min(mx, getWidth());
        my = Math.max(0, my);
        my = Math.min(my, getHeight());
        return new PointF(mx, my);
    }

    public final float distance(PointF p1, PointF p2) {
        float dx = Math.abs(p1.x - p2.x);
        float dy = Math.abs(p1.y - p2.y);
        return (float) MathUtil.sqrtPowSum(dy, 2.0, Math.pow(dx, 2.0));
    }

    /**
     * This int overload only stores the fit mode read by onLayout; it neither triggers a layout
     * nor changes the ImageView scale type.
     */
    public void setScaleType(int type) {
        scaleMode = type;
    }

    /**
     * Taking a fresh snapshot here is what makes each drag relative to the matrix at pointer-down.
     */
    public final void recordPointer(MotionEvent event, int index) {
        primaryPointerId = event.getPointerId(index);
        lastTouch = new PointF(event.getX(index), event.getY(index));
        imageMatrix.getValues(matrixValues);
    }

    /**
     * Takes indexes but stores ids; the midpoint and spread become the baseline for the pinch.
     */
    public final void recordDualPointers(int idx1, int idx2, MotionEvent event) {
        firstPointerId = event.getPointerId(idx1);
        secondPointerId = event.getPointerId(idx2);
        PointF p1 = new PointF(event.getX(idx1), event.getY(idx1));
        PointF p2 = new PointF(event.getX(idx2), event.getY(idx2));
        startMidPoint = midPoint(p1, p2);
        initialDistance = distance(p1, p2);
        imageMatrix.getValues(matrixValues);
    }

    public void setSupportSingleDragging(boolean supportSingleDragging) {
        this.supportSingleDragging = supportSingleDragging;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    public static final class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(true);

        public int scaleMode;
        /**
         * Always 0 when built from superState, yet still written and read so the parcel layout
         * stays fixed.
         */
        public final int itemCount;
        public final int reserve;
        public float[] matrixValues;

        public SavedState(Parcelable superState) {
            super(superState);
            itemCount = 0;
            reserve = 0;
        }

        /**
         * Reads in exactly the order writeToParcel writes: mode, two ints, array length, then
         * floats. A length of 0 or less leaves matrixValues null.
         */
        public SavedState(Parcel parcel) {
            super(parcel);
            scaleMode = parcel.readInt();

            itemCount = parcel.readInt();
            reserve = parcel.readInt();

            int saveInstanceState = parcel.readInt();
            if (saveInstanceState > 0) {
                matrixValues = new float[saveInstanceState];
                parcel.readFloatArray(matrixValues);
            }
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(scaleMode);
            parcel.writeInt(itemCount);
            parcel.writeInt(reserve);
            // The length prefix lets the reader size the array before readFloatArray, which needs
            // an array of matching size.
            parcel.writeInt(matrixValues.length);
            parcel.writeFloatArray(matrixValues);
        }
    }


    /**
     * Carries no methods; the view casts it to ZoomScaleListener before using it.
     */
    public interface OnScaleChangeListener {

    }
}
