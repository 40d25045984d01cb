/*
 * Hosts tattoo item views over an optional background bitmap, letting one finger drag an item and
 * two fingers on the same item move, rotate and resize it together. Items are built from FreeItem
 * data by addItemView, kept in itemViews in insertion order, and placed by the anchor points in
 * their AnchorLayoutParams through addAndLayoutItem or layoutItems, which read the view's current
 * width. onInterceptTouchEvent picks the item under the first finger and records start positions,
 * then claims the gesture once the finger passes touch slop or a second finger lands; onTouchEvent
 * then updates anchors, rotation and size and reports them to the ItemEventListener. onMeasure
 * fixes the height from aspectRatio or grows it to fit the lowest item, and fits the reference
 * lines around the selected item. Selection lives in selectedView, and the id-based setters at the
 * end all delegate to a few update methods.
 */
package com.landarix.image.tattoo.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.emoji2.text.m_2;

import app.callback3.DeferredLayoutRunnable;
import app.loadmore.ClickDispatcher;
import app.ui.filter.WidgetIdFilter;

import device.ToastUtil;

import com.landarix.image.common.model.entity.FreeItem;

import imagedata.RotateState;

import tattoo.guides.GridLineView;
import tattoo.guides.ReferenceLineView;

import util.MathUtil;

import view.widget.AnchorLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FreeEditTattooView extends AnchorLayout {
    public static final int DEFAULT_MODE = 0;
    public Bitmap backgroundBitmap;
    public boolean copyEnabled;
    /**
     * Upper and lower pinch limits for imageRatio; both are set only by addAndLayoutItem and
     * layoutItems, so a pinch before either runs is clamped against 0.
     */
    public float maxScale;
    public float minScale;
    public boolean overturnEnabled;
    public PorterDuffXfermode xfermode;
    public final Rect hitRect = new Rect();
    /**
     * Finger position at ACTION_DOWN; one-finger drags and the slop check measure from here.
     */
    public final PointF touchDownPoint = new PointF();
    /**
     * The touched item's anchor at ACTION_DOWN, to which the finger's offset from touchDownPoint
     * is added while dragging.
     */
    public final PointF itemStartPoint = new PointF();
    /**
     * Item under the first finger of the current gesture, or null when the gesture began on empty
     * space; cleared on up or cancel.
     */
    public TattooItemView touchedView;
    /**
     * True from a down on an item until a second finger lands; only then does ACTION_MOVE run the
     * one-finger drag.
     */
    public boolean isTouchingItem;
    public boolean isItemDragged;
    public ReferenceLineView referenceLineView;
    public GridLineView gridView;
    public boolean isReferenceLineEnabled = true;
    public TattooItemView selectedView;
    /**
     * True while exactly two fingers rest on touchedView; ACTION_MOVE then runs the pinch branch
     * using the two tracked pointer ids.
     */
    public boolean isTwoFingerMode;
    public boolean removeEnabled;
    /**
     * Pointer ids, not indexes, so the pinch still follows the same two fingers when other
     * pointers shift their indexes; -1 until a pinch starts.
     */
    public int pointerId1 = -1;
    public int pointerId2 = -1;
    /**
     * Snapshot of the touched item's anchor, finger positions, finger span, rotation and size
     * taken by startTwoFingerGesture; each pinch move is computed from this snapshot, not from the
     * previous move.
     */
    public final PointF itemStartPos = new PointF();
    public final PointF fingerStart1 = new PointF();
    public final PointF fingerStart2 = new PointF();
    public final PointF fingerCurrent1 = new PointF();
    public final PointF fingerCurrent2 = new PointF();
    public float startDistance;
    public float startImageRatio;
    public float startRotation;
    /**
     * Start width divided by start height, so a pinch can rescale the height and keep the item's
     * proportions.
     */
    public float startScaleRatio;
    /**
     * Height-to-width ratio; above 0 it fixes the measured height and bounds how low an item may
     * be dragged, at 0 or below the height follows the items.
     */
    public float aspectRatio;
    /**
     * Item views in the order they were added; layoutItems pairs its list with this one by index.
     */
    public final ArrayList itemViews = new ArrayList();
    public ItemEventListener listener;
    /**
     * Squared against the squared finger travel to tell a drag from a tap, e.g. a slop of 16 px
     * needs more than 256 px² of travel.
     */
    public int touchSlop;

    /** Carries an item view's gestures to this view and its listener. */
    public static final class ItemEventHandler implements TattooItemView.OnEventListener {
        public final FreeEditTattooView outer;
        public final TattooItemView item;

        /**
         * Holds this view and the item so that events from one item view can be traced back to it.
         */
        public ItemEventHandler(FreeEditTattooView outer, TattooItemView item) {
            this.outer = outer;
            this.item = item;
        }
    }

    /** What the item click dispatcher tells: the selected item's id, or -1 when none is. */
    public interface OnItemSelectListener {
        void onItemSelected(int itemId);
    }

    public interface ItemEventListener extends OnItemSelectListener {
        /**
         * Receives the anchor as fractions of this view's width on both axes, e.g. anchor (540,
         * 810) in a 1080 px wide view gives (0.5, 0.75).
         */
        void onItemMoved(float x, float y, int id);

        /**
         * Receives the item's new rotation in degrees, as set on the item view.
         */
        void onItemRotated(float rotation, int id);

        void onItemSelected(int id);

        void onItemSizeChanged(float width, float height, int id);

        /**
         * The defaults do nothing, so a listener only needs to implement the button callbacks it
         * handles.
         */
        default void onItemRemoveClick(int id) {
        }

        default void onItemCopyClick(int id) {
        }

        default void onItemOverturnClick(int id) {
        }
    }

    public FreeEditTattooView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled touch slop for this screen density, used by both the intercept and
        // the drag checks.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Both guide views are created here and are null-checked again before every use.
        this.referenceLineView = new ReferenceLineView(getContext());
        this.gridView = new GridLineView(getContext());
        post(new m_2(this, 23));
    }

    /**
     * Adds an item and places it at once, so it must run after layout, when getWidth() is known;
     * with a width of 0 every anchor is 0.
     */
    public final void addAndLayoutItem(FreeItem freeItem) {
        float baseScale;
        addItemView(freeItem);
        int width = getWidth();
        // A device model string equal to either of the two values gets a larger base scale of
        // 0.36; any other model gets 0.13.
        if (!ToastUtil.getModel().equals("M03") && !ToastUtil.getModel().equals("TP31")) {
            baseScale = 0.13f;
        } else {
            baseScale = 0.36f;
        }
        // The pinch floor is 70% of the base, e.g. 0.13 * 0.7 = 0.091 or 0.36 * 0.7 = 0.252; the
        // ceiling is fixed at 2.4.
        this.minScale = baseScale * 0.7f;
        this.maxScale = 2.4f;
        ArrayList arrayList = this.itemViews;
        // addItemView appended the new view last, so the last list entry is the item just added.
        TattooItemView tattooItemView = (TattooItemView) arrayList.get(arrayList.size() - 1);
        tattooItemView.setScaleLimits(baseScale, this.minScale, this.maxScale);
        AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) tattooItemView.getLayoutParams();
        anchorLayoutParams.anchorX = (int) (width * freeItem.centerX);
        float centerY = freeItem.centerY;
        // A centerY of 0 or less puts the item near the top: half its image height plus 5.6% of
        // the width, e.g. 200 px image and 1000 px width gives 100 + 56 = 156.
        if (centerY <= 0.0f) {
            anchorLayoutParams.anchorY = (int) ((tattooItemView.getImageRect().height() / 2.0f) + (width * 0.056f));
        } else if (freeItem.isMaterial) {
            anchorLayoutParams.anchorY = (int) (getHeight() * freeItem.centerY);
        } else {
            anchorLayoutParams.anchorY = (int) (width * centerY);
        }
        tattooItemView.setLayoutParams(anchorLayoutParams);
        // The item was created invisible and is shown only now that its anchor is set.
        tattooItemView.setVisibility(0);
        requestLayout();
    }

    /**
     * Creates and registers an item view without placing it; it stays INVISIBLE until
     * addAndLayoutItem or layoutItems sets its anchor.
     */
    public final void addItemView(FreeItem freeItem) {
        TattooItemView tattooItemView = new TattooItemView(getContext());
        // The blend mode is copied only at creation, so setChildItemPorterDuffXfermode affects
        // items added after it, not existing ones.
        PorterDuffXfermode porterDuffXfermode = this.xfermode;
        if (porterDuffXfermode != null) {
            tattooItemView.setXfermode(porterDuffXfermode);
        }
        tattooItemView.setItemId(freeItem.id);
        tattooItemView.setImage(freeItem.image.bitmap);
        float width = freeItem.width;
        float height = freeItem.height;
        // Width and height are stored as imageRatio and hRatio, fractions that the item turns into
        // pixels during its own layout.
        tattooItemView.imageRatio = width;
        tattooItemView.hRatio = height;
        tattooItemView.requestLayout();
        // New items take the view-wide button flags; the setters further down push later changes
        // to existing items.
        tattooItemView.setRemoveEnable(this.removeEnabled);
        tattooItemView.setCopyEnable(this.copyEnabled);
        tattooItemView.setOverturnEnable(this.overturnEnabled);
        RotateState rotateState = freeItem.rotate;
        // Flips go to the inner image view as negative scale, while the angle rotates the whole
        // item view.
        tattooItemView.imageView.setScaleX(rotateState.flipHorizontal ? -1.0f : 1.0f);
        tattooItemView.imageView.setScaleY(!rotateState.flipVertical ? 1.0f : -1.0f);
        tattooItemView.setRotation(freeItem.rotate.angle);
        tattooItemView.setVisibility(android.view.View.INVISIBLE);
        tattooItemView.setIsMaterial(freeItem.isMaterial);
        tattooItemView.setOnClickListener(new ClickDispatcher(this, tattooItemView, 8));
        tattooItemView.setOnEventListener(new ItemEventHandler(this, tattooItemView));
        addView(tattooItemView);
        this.itemViews.add(tattooItemView);
    }

    /**
     * Does nothing when nothing is selected; otherwise it deselects, reports -1 as "no selection"
     * and hides the guides.
     */
    public final void clearSelection() {
        View view = this.selectedView;
        if (view != null) {
            view.setSelected(false);
            this.selectedView = null;
            ItemEventListener listener = this.listener;
            if (listener != null) {
                listener.onItemSelected(-1);
            }
            hideReferenceLine();
        }
    }

    /**
     * Passes the vertical gap, the exponent 2 and the squared horizontal gap to MathUtil.distance;
     * the result serves as the finger span that pinch scaling divides by.
     */
    public final float distance(PointF pointF, PointF pointF2) {
        float abs = Math.abs(pointF.x - pointF2.x);
        return (float) MathUtil.distance(Math.abs(pointF.y - pointF2.y), 2.0d, Math.pow(abs, 2.0d));
    }

    /**
     * Hit-tests from the last child backwards, so the item drawn on top wins where items overlap;
     * returns null when no item's image is hit.
     */
    public final TattooItemView findItemAt(float x, float y) {
        Matrix matrix = new Matrix();
        float[] point = new float[2];
        for (int childIndex = getChildCount() - 1; childIndex >= 0; childIndex--) {
            View childAt = getChildAt(childIndex);
            if (childAt instanceof TattooItemView) {
                TattooItemView tattooItemView = (TattooItemView) childAt;
                // Skips GONE items but still tests INVISIBLE ones.
                if (tattooItemView.getVisibility() != 8) {
                    // Inverting the item's own matrix maps the touch point into the item's
                    // unrotated, unscaled frame, so the axis-aligned image rect can be tested
                    // against a rotated item.
                    tattooItemView.getMatrix().invert(matrix);
                    // Adds the scroll offset and subtracts the item's position to move from this
                    // view's coordinates to the item's.
                    point[0] = (getScrollX() + x) - tattooItemView.getLeft();
                    point[1] = (getScrollY() + y) - tattooItemView.getTop();
                    matrix.mapPoints(point);
                    if (tattooItemView.getImageRect().contains(Math.round(point[0]), Math.round(point[1]))) {
                        return tattooItemView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item view the id filter accepts, or null, so every id-based update below
     * ignores unknown ids.
     */
    public final TattooItemView findItemById(int id) {
        return (TattooItemView) this.itemViews.stream().filter(new WidgetIdFilter(id, 1)).findFirst().orElse(null);
    }

    /**
     * When the guides are disabled this returns early, so the guides keep whatever visibility they
     * had.
     */
    public final void hideReferenceLine() {
        if (!this.isReferenceLineEnabled) {
            return;
        }
        View view = this.gridView;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.referenceLineView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    /**
     * Tells whether exactly two fingers are down and both are over touchedView; callers call it
     * only when touchedView is not null.
     */
    public final boolean isTwoFingerOnSameItem(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int secondIndex = 2;
        int firstIndex;
        // POINTER_DOWN counts only when it brings the count to exactly 2, and POINTER_UP only when
        // it leaves exactly 2 of 3; any other action falls through and checks indexes 0 and 1.
        if (actionMasked != 5) {
            if (actionMasked == 6 && motionEvent.getPointerCount() != 3) {
                return false;
            }
        } else if (motionEvent.getPointerCount() != 2) {
            return false;
        }
        if (actionMasked == 6) {
            // The lifted pointer is skipped; the two remaining ones are checked
            int actionIndex = motionEvent.getActionIndex();
            // Lifting index 0 checks indexes 1 and 2, lifting index 1 checks 0 and 2, and lifting
            // any higher index checks 0 and 1.
            if (actionIndex == 0) {
                firstIndex = 1;
            } else {
                if (actionIndex != 1) {
                    secondIndex = 1;
                }
                firstIndex = 0;
            }
        } else {
            secondIndex = 1;
            firstIndex = 0;
        }
        TattooItemView firstItem = findItemAt(motionEvent.getX(firstIndex), motionEvent.getY(firstIndex));
        TattooItemView secondItem = findItemAt(motionEvent.getX(secondIndex), motionEvent.getY(secondIndex));
        TattooItemView tattooItemView = this.touchedView;
        // Both fingers must land on the touched item itself; two fingers on two different items do
        // not start a pinch.
        if (tattooItemView == firstItem && tattooItemView == secondItem) {
            return true;
        }
        return false;
    }

    /**
     * Positions items that already exist; entry i of the list goes to itemViews entry i, so the
     * list must not be longer than itemViews and must be in the same order.
     */
    public final void layoutItems(List<FreeItem> list) {
        float baseScale;
        int width = getWidth();
        if (!ToastUtil.getModel().equals("M03") && !ToastUtil.getModel().equals("TP31")) {
            baseScale = 0.13f;
        } else {
            baseScale = 0.36f;
        }
        this.minScale = baseScale * 0.7f;
        this.maxScale = 2.4f;
        for (int index = 0; index < list.size(); index++) {
            FreeItem freeItem = list.get(index);
            TattooItemView tattooItemView = (TattooItemView) this.itemViews.get(index);
            tattooItemView.setScaleLimits(baseScale, this.minScale, this.maxScale);
            AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) tattooItemView.getLayoutParams();
            anchorLayoutParams.anchorX = (int) (width * freeItem.centerX);
            int actualCenterY = freeItem.actualCenterY;
            // Anchor y precedence: a non-negative actualCenterY is used as pixels, then centerY as
            // a fraction of height when a background is set, then the near-top default for centerY
            // of 0 or less, else centerY as a fraction of width.
            if (actualCenterY >= 0) {
                anchorLayoutParams.anchorY = actualCenterY;
            } else if (this.backgroundBitmap != null) {
                anchorLayoutParams.anchorY = (int) (getHeight() * freeItem.centerY);
            } else {
                float centerY = freeItem.centerY;
                if (centerY <= 0.0f) {
                    anchorLayoutParams.anchorY = (int) ((tattooItemView.getImageRect().height() / 2.0f) + (width * 0.056f));
                } else {
                    anchorLayoutParams.anchorY = (int) (width * centerY);
                }
            }
            tattooItemView.setLayoutParams(anchorLayoutParams);
            tattooItemView.setVisibility(0);
        }
    }

    /**
     * Rebuilds the non-material items from the list; material item views stay as children but
     * leave itemViews, because the whole list is cleared.
     */
    public final void resetItems(List<FreeItem> list) {
        Iterator it = this.itemViews.iterator();
        while (it.hasNext()) {
            TattooItemView tattooItemView = (TattooItemView) it.next();
            if (!tattooItemView.isMaterial) {
                removeView(tattooItemView);
            }
        }
        this.itemViews.clear();
        ArrayList<FreeItem> rebuiltItems = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            if (!list.get(index).isMaterial) {
                addItemView(list.get(index));
                rebuiltItems.add(list.get(index));
            }
        }
        // The rebuilt views are placed in a posted runnable rather than at once, handing it only
        // the non-material entries so they line up with itemViews by index.
        post(new DeferredLayoutRunnable(this, rebuiltItems, 8));
    }

    /**
     * Like hideReferenceLine, this does nothing while the guides are disabled.
     */
    public final void showReferenceLine() {
        if (!this.isReferenceLineEnabled) {
            return;
        }
        View view = this.gridView;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = this.referenceLineView;
        if (view2 != null) {
            view2.setVisibility(0);
        }
    }

    /**
     * Snapshots the state a pinch is measured from; touchedView must not be null, and indexes are
     * pointer indexes in this event, saved as ids for later moves.
     */
    public final void startTwoFingerGesture(int firstIndex, int secondIndex, MotionEvent motionEvent) {
        this.fingerStart1.set(motionEvent.getX(firstIndex), motionEvent.getY(firstIndex));
        this.fingerStart2.set(motionEvent.getX(secondIndex), motionEvent.getY(secondIndex));
        AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) this.touchedView.getLayoutParams();
        this.itemStartPos.set(anchorLayoutParams.anchorX, anchorLayoutParams.anchorY);
        this.startRotation = this.touchedView.getRotation();
        this.pointerId1 = motionEvent.getPointerId(firstIndex);
        this.pointerId2 = motionEvent.getPointerId(secondIndex);
        this.startDistance = distance(this.fingerStart1, this.fingerStart2);
        float imageRatio = this.touchedView.getImageRatio();
        this.startImageRatio = imageRatio;
        // E.g. a width of 0.5 and a height of 0.25 give 2, so a new width of 0.75 later gives a
        // height of 0.375.
        this.startScaleRatio = imageRatio / this.touchedView.getHRatio();
    }

    public final void updateItemImage(int id, Bitmap bitmap) {
        TattooItemView findItemById = findItemById(id);
        if (findItemById != null) {
            findItemById.setImage(bitmap);
        }
    }

    /**
     * Sets flips and angle from the state, replacing the item's current ones.
     */
    public final void updateItemRotation(int id, RotateState rotateState) {
        TattooItemView findItemById = findItemById(id);
        if (findItemById != null) {
            findItemById.imageView.setScaleX(rotateState.flipHorizontal ? -1.0f : 1.0f);
            findItemById.imageView.setScaleY(!rotateState.flipVertical ? 1.0f : -1.0f);
            findItemById.setRotation(rotateState.angle);
        }
    }

    /**
     * Sets the size fractions and relayouts the item; no listener is called here.
     */
    public final void updateItemSize(float imageRatio, float hRatio, int id) {
        TattooItemView findItemById = findItemById(id);
        if (findItemById != null) {
            findItemById.imageRatio = imageRatio;
            findItemById.hRatio = hRatio;
            findItemById.requestLayout();
        }
    }

    /**
     * Only stores the bitmap; it takes effect on the next draw, and layoutItems then places y as a
     * fraction of height.
     */
    public void setBgBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
    }

    public void setBgGridLineSpacing(float f) {
        GridLineView gridLineView = this.gridView;
        if (gridLineView != null) {
            gridLineView.setBgGridLineSpacing(f);
            this.gridView.invalidate();
        }
    }

    public void setChildItemPorterDuffXfermode(PorterDuffXfermode porterDuffXfermode) {
        this.xfermode = porterDuffXfermode;
    }

    /**
     * Only a real change is pushed to the items, so repeating the same value does nothing.
     */
    public void setCopyEnable(boolean z) {
        if (this.copyEnabled != z) {
            this.copyEnabled = z;
            Iterator it = this.itemViews.iterator();
            while (it.hasNext()) {
                ((TattooItemView) it.next()).setCopyEnable(this.copyEnabled);
            }
        }
    }

    /**
     * Hides before clearing the flag, because hideReferenceLine does nothing once the flag is
     * false; turning the flag on does not show the guides at once.
     */
    public void setIsNeedShowReferenceLine(boolean z) {
        if (!z) {
            hideReferenceLine();
        }
        this.isReferenceLineEnabled = z;
    }

    public void setOnItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public void setOverturnEnable(boolean z) {
        if (this.overturnEnabled != z) {
            this.overturnEnabled = z;
            Iterator it = this.itemViews.iterator();
            while (it.hasNext()) {
                ((TattooItemView) it.next()).setOverturnEnable(z);
            }
        }
    }

    /**
     * Read by the next measure and by the drag bounds; callers must request layout to see the new
     * height.
     */
    public void setRatio(float f) {
        this.aspectRatio = f;
    }

    public void setRemoveEnable(boolean z) {
        if (this.removeEnabled != z) {
            this.removeEnabled = z;
            Iterator it = this.itemViews.iterator();
            while (it.hasNext()) {
                ((TattooItemView) it.next()).setRemoveEnable(z);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // On UP or CANCEL the minimum height raised during a gesture by onSizeChanged is cleared
        // before dispatch, so the next measure can shrink the view again.
        if (actionMasked == 1 || actionMasked == 3) {
            setMinimumHeight(0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn at the top and centered horizontally only when the view is wider
        // than the bitmap; a narrower view draws it from the left edge.
        if (this.backgroundBitmap != null) {
            int left = 0;
            if (getWidth() > this.backgroundBitmap.getWidth()) {
                left = (getWidth() - this.backgroundBitmap.getWidth()) / 2;
            }
            canvas.drawBitmap(this.backgroundBitmap, left, 0.0f, null);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int actionIndex = motionEvent.getActionIndex();
        float x = motionEvent.getX(actionIndex);
        float y = motionEvent.getY(actionIndex);
        int actionMasked = motionEvent.getActionMasked();
        boolean intercept = false;
        // DOWN picks the touched item; MOVE steals the gesture past touch slop; POINTER_DOWN on an
        // item always steals it; UP and CANCEL let the parent intercept again.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                if (actionMasked != 5) {
                    if (actionMasked == 2 && this.touchedView != null) {
                        float dx = motionEvent.getX() - this.touchDownPoint.x;
                        float dy = motionEvent.getY() - this.touchDownPoint.y;
                        int slop = this.touchSlop;
                        if (dy * dy + dx * dx > slop * slop) {
                            intercept = true;
                        }
                    }
                } else if (this.touchedView != null) {
                    // A second finger ends one-finger dragging; a pinch starts only when both
                    // fingers are on the touched item, after any running scale animation is
                    // cancelled.
                    this.isTouchingItem = false;
                    boolean isTwoFingerOnSameItem = isTwoFingerOnSameItem(motionEvent);
                    if (this.isTwoFingerMode != isTwoFingerOnSameItem) {
                        this.isTwoFingerMode = isTwoFingerOnSameItem;
                        if (isTwoFingerOnSameItem) {
                            ValueAnimator valueAnimator = this.touchedView.scaleAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                            }
                            startTwoFingerGesture(0, 1, motionEvent);
                        }
                    }
                    intercept = true;
                }
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // Every DOWN resets touchedView, so a tap on empty space clears it and leaves later
            // events to the default handling.
            TattooItemView findItemAt = findItemAt(x, y);
            this.touchedView = findItemAt;
            if (findItemAt != null) {
                this.isTouchingItem = true;
                this.touchDownPoint.set(motionEvent.getX(), motionEvent.getY());
                AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) this.touchedView.getLayoutParams();
                this.itemStartPoint.set(anchorLayoutParams.anchorX, anchorLayoutParams.anchorY);
                // Stops a scrolling parent from taking the gesture while an item is held.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returns true when this view claims the gesture or when the base layout itself
        // intercepts.
        if (!intercept && !super.onInterceptTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        float ratio = this.aspectRatio;
        // A positive ratio fixes height to width times ratio, e.g. 1080 * 1.25 = 1350; otherwise
        // the height grows to reach the lowest item.
        if (ratio > 0.0f) {
            setMeasuredDimension(measuredWidth, Math.round(measuredWidth * ratio));
        } else {
            Rect rect = this.hitRect;
            int maxBottom = 0;
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) childAt.getLayoutParams();
                childAt.getHitRect(rect);
                // Each child's lower edge is its anchor y plus half its hit-rect height, so
                // rotated items count with their rotated bounds.
                maxBottom = Math.max(maxBottom, anchorLayoutParams.anchorY + (rect.height() / 2));
            }
            int paddingTop = getPaddingTop() + maxBottom;
            int paddingBottom = getPaddingBottom() + paddingTop;
            // The height is only ever raised here, to cover the content plus padding; it is never
            // lowered below the base measurement.
            if (paddingBottom > getMeasuredHeight()) {
                setMeasuredDimension(measuredWidth, View.resolveSize(paddingBottom, heightMeasureSpec));
            }
        }
        View view = this.selectedView;
        // Guides are fitted only to a selected item while guides are enabled, using the item's
        // last layout position.
        if (view != null && view.isSelected() && this.isReferenceLineEnabled) {
            ReferenceLineView referenceLineView = this.referenceLineView;
            int top = this.selectedView.getTop();
            int bottom = this.selectedView.getBottom();
            int left = this.selectedView.getLeft();
            int right = this.selectedView.getRight();
            float rotation = this.selectedView.getRotation();
            int centerX = (left + right) / 2;
            referenceLineView.centerX = centerX;
            int centerY = (top + bottom) / 2;
            referenceLineView.centerY = centerY;
            double radians = Math.toRadians(rotation);
            referenceLineView.rotation = radians;
            ArrayList arrayList = referenceLineView.points;
            arrayList.clear();
            // Rotates the four corners of the item around its center, then takes their min and
            // max, giving the rotated item's bounding box.
            arrayList.add(ReferenceLineView.rotatePoint(left, top, centerX, centerY, radians));
            arrayList.add(ReferenceLineView.rotatePoint(right, top, referenceLineView.centerX, referenceLineView.centerY, radians));
            arrayList.add(ReferenceLineView.rotatePoint(right, bottom, referenceLineView.centerX, referenceLineView.centerY, radians));
            arrayList.add(ReferenceLineView.rotatePoint(left, bottom, referenceLineView.centerX, referenceLineView.centerY, radians));
            referenceLineView.vLineLeft = ((int[]) arrayList.get(0))[0];
            referenceLineView.vLineRight = ((int[]) arrayList.get(0))[0];
            referenceLineView.hLineTop = ((int[]) arrayList.get(0))[1];
            referenceLineView.hLineBottom = ((int[]) arrayList.get(0))[1];
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int[] point = (int[]) it.next();
                int pointX = point[0];
                if (pointX < referenceLineView.vLineLeft) {
                    referenceLineView.vLineLeft = pointX;
                } else if (pointX > referenceLineView.vLineRight) {
                    referenceLineView.vLineRight = pointX;
                }
                int pointY = point[1];
                if (pointY < referenceLineView.hLineTop) {
                    referenceLineView.hLineTop = pointY;
                } else if (pointY > referenceLineView.hLineBottom) {
                    referenceLineView.hLineBottom = pointY;
                }
            }
            // Extra inset that grows up to 15 px as the item turns towards 45 degrees
            float abs = Math.abs(rotation) % 90.0f;
            int offset = 15;
            if (abs >= 0.0f && abs <= 45.0f) {
                offset = (int) ((abs * 15.0f) / 45.0f);
            } else if (abs > 45.0f && abs <= 90.0f) {
                offset = (int) (15.0f - (((abs - 45.0f) * 15.0f) / 45.0f));
            }
            int iconRadius = TattooItemView.ICON_RADIUS;
            // Each edge is moved inward by the icon radius plus the offset, shrinking the box on
            // all four sides.
            referenceLineView.hLineTop = referenceLineView.hLineTop + iconRadius + offset;
            referenceLineView.hLineBottom = referenceLineView.hLineBottom - iconRadius - offset;
            referenceLineView.vLineLeft = referenceLineView.vLineLeft + iconRadius + offset;
            referenceLineView.vLineRight = referenceLineView.vLineRight - iconRadius - offset;
            this.referenceLineView.invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int minimumHeight = getMinimumHeight();
        // While an item is dragged or pinched, the height reached is kept as the minimum height,
        // so the view does not shrink under the finger; dispatchTouchEvent clears it on UP or
        // CANCEL.
        if (this.isItemDragged || this.isTwoFingerMode) {
            if (minimumHeight < h) {
                setMinimumHeight(h);
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionIndex = motionEvent.getActionIndex();
        boolean handled = true;
        // An event whose action index is out of range is rejected as not handled.
        if (actionIndex < 0 || actionIndex >= motionEvent.getPointerCount()) {
            handled = false;
        } else {
            // Without a touched item the gesture belongs to the base layout.
            if (this.touchedView == null) {
                return super.onTouchEvent(motionEvent);
            }
            // Bringing the guides and then the item to the front reorders children, which also
            // makes findItemAt pick the moved item first afterwards.
            this.referenceLineView.bringToFront();
            this.touchedView.bringToFront();
            switch (motionEvent.getActionMasked()) {
                case 0:
                default:
                    return true;
                case 1:
                case 3:
                    // On UP or CANCEL the item runs its scale animation, and the guides are hidden
                    // however the gesture ended.
                    this.touchedView.animateScale();
                    this.touchedView = null;
                    this.isTwoFingerMode = false;
                    hideReferenceLine();
                    return true;
                case 2:
                    if (this.isTouchingItem) {
                        // The drag begins only once the finger passes touch slop, so a tap stays a
                        // click on the item.
                        if (!this.isItemDragged) {
                            float dx = motionEvent.getX() - this.touchDownPoint.x;
                            float dy = motionEvent.getY() - this.touchDownPoint.y;
                            int slop = this.touchSlop;
                            if (dy * dy + dx * dx > slop * slop) {
                                this.isItemDragged = true;
                            }
                        }
                        if (this.isItemDragged) {
                            float eventX = motionEvent.getX();
                            float eventY = motionEvent.getY();
                            float dx = eventX - this.touchDownPoint.x;
                            float dy = eventY - this.touchDownPoint.y;
                            PointF pointF = this.itemStartPoint;
                            int roundX = Math.round(pointF.x + dx);
                            int roundY = Math.round(pointF.y + dy);
                            int width = getWidth() - getPaddingLeft();
                            // The anchor is clamped to 0..(width minus horizontal padding), e.g.
                            // 1080 px wide with no padding turns -20 into 0 and 1200 into 1080.
                            int anchorX = Math.min(Math.max(0, roundX), width - getPaddingRight());
                            int clampedY = Math.max(0, roundY);
                            // Y is floored at 0 and capped at the content height only when
                            // aspectRatio fixes the height; otherwise an item may go lower and
                            // onMeasure grows the view.
                            int anchorY = Math.min(clampedY, this.aspectRatio > 0.0f ? (getHeight() - getPaddingTop()) - getPaddingBottom() : clampedY);
                            AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) this.touchedView.getLayoutParams();
                            anchorLayoutParams.anchorX = anchorX;
                            anchorLayoutParams.anchorY = anchorY;
                            this.touchedView.setLayoutParams(anchorLayoutParams);
                            if (this.listener != null) {
                                int itemId = this.touchedView.getItemId();
                                this.listener.onItemMoved((float) anchorX / getWidth(), (float) anchorY / getWidth(), itemId);
                            }
                            View view = this.selectedView;
                            // Guides are shown only while the dragged item is also the selected
                            // one.
                            if (view != null && view.isSelected() && this.touchedView == this.selectedView) {
                                showReferenceLine();
                            }
                        }
                    } else if (this.isTwoFingerMode) {
                        // Pointer ids are looked up again on each move, because pointer indexes
                        // can change as other fingers come and go.
                        int findPointerIndex = motionEvent.findPointerIndex(this.pointerId1);
                        int findPointerIndex2 = motionEvent.findPointerIndex(this.pointerId2);
                        this.fingerCurrent1.set(motionEvent.getX(findPointerIndex), motionEvent.getY(findPointerIndex));
                        this.fingerCurrent2.set(motionEvent.getX(findPointerIndex2), motionEvent.getY(findPointerIndex2));
                        float midX = (this.fingerCurrent1.x + this.fingerCurrent2.x) / 2.0f;
                        PointF pointF2 = this.fingerStart1;
                        float startX1 = pointF2.x;
                        PointF pointF3 = this.fingerStart2;
                        // The item moves by the shift of the fingers' midpoint, clamped the same
                        // way as a one-finger drag.
                        float dx = midX - ((startX1 + pointF3.x) / 2.0f);
                        float dy = ((this.fingerCurrent1.y + this.fingerCurrent2.y) / 2.0f) - ((pointF2.y + pointF3.y) / 2.0f);
                        PointF pointF4 = this.itemStartPos;
                        int roundX = Math.round(pointF4.x + dx);
                        int roundY = Math.round(pointF4.y + dy);
                        int width2 = getWidth() - getPaddingLeft();
                        int anchorX = Math.min(Math.max(0, roundX), width2 - getPaddingRight());
                        int clampedY = Math.max(0, roundY);
                        int anchorY = Math.min(clampedY, this.aspectRatio > 0.0f ? (getHeight() - getPaddingTop()) - getPaddingBottom() : clampedY);
                        AnchorLayout.AnchorLayoutParams anchorLayoutParams2 = (AnchorLayout.AnchorLayoutParams) this.touchedView.getLayoutParams();
                        anchorLayoutParams2.anchorX = anchorX;
                        anchorLayoutParams2.anchorY = anchorY;
                        // Angle between the starting and the current finger vectors
                        double startVectorX = pointF3.x - pointF2.x;
                        double startVectorY = pointF3.y - pointF2.y;
                        double currentVectorX = this.fingerCurrent2.x - this.fingerCurrent1.x;
                        double currentVectorY = this.fingerCurrent2.y - this.fingerCurrent1.y;
                        double startLength = MathUtil.distance(startVectorY, 2.0d, Math.pow(startVectorX, 2.0d));
                        double currentXSquared = Math.pow(currentVectorX, 2.0d);
                        double degrees = Math.toDegrees(Math.acos(Math.min(1.0d,
                                (startVectorY * currentVectorY + startVectorX * currentVectorX) / (Math.sqrt(Math.pow(currentVectorY, 2.0d) + currentXSquared) * startLength))));
                        int clockwise = startVectorX * currentVectorY - startVectorY * currentVectorX > 0.0d ? 1 : 0;
                        float newRotation = (float) (degrees * (clockwise != 0 ? 1 : -1) + this.startRotation);
                        this.touchedView.setRotation(newRotation);
                        // Size scales by the ratio of current to start finger span, e.g. a span
                        // going from 200 to 300 turns width 0.5 into 0.75, clamped to
                        // minScale..maxScale; height follows at width / startScaleRatio.
                        float distance = distance(this.fingerCurrent1, this.fingerCurrent2) / this.startDistance;
                        float scaledRatio = this.startImageRatio * distance;
                        float max = Math.max(this.minScale, scaledRatio);
                        float maxScale = this.maxScale;
                        float min = Math.min(max, maxScale);
                        float hRatio = min / this.startScaleRatio;
                        TattooItemView tattooItemView = this.touchedView;
                        tattooItemView.imageRatio = min;
                        tattooItemView.hRatio = hRatio;
                        tattooItemView.requestLayout();
                        // The pinch reports position and rotation to the listener, but not the new
                        // size.
                        if (this.listener != null) {
                            int itemId = this.touchedView.getItemId();
                            this.listener.onItemMoved((float) anchorX / getWidth(), (float) anchorY / getWidth(), itemId);
                            this.listener.onItemRotated(newRotation, itemId);
                        }
                        View view2 = this.selectedView;
                        if (view2 != null && view2.isSelected() && this.touchedView == this.selectedView) {
                            showReferenceLine();
                        }
                    }
                    return true;
                case 5:
                    // Any extra finger ends the one-finger drag; if the fingers now form a pinch
                    // on the item its state is snapshotted, and if a pinch just ended the item
                    // runs its scale animation.
                    this.isTouchingItem = false;
                    this.isItemDragged = false;
                    boolean isTwoFingerOnSameItem = isTwoFingerOnSameItem(motionEvent);
                    if (this.isTwoFingerMode != isTwoFingerOnSameItem) {
                        this.isTwoFingerMode = isTwoFingerOnSameItem;
                        if (isTwoFingerOnSameItem) {
                            ValueAnimator valueAnimator = this.touchedView.scaleAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                            }
                            startTwoFingerGesture(0, 1, motionEvent);
                        } else {
                            this.touchedView.animateScale();
                        }
                    }
                    return true;
                // When lifting one of three fingers leaves two on the item, the pinch restarts
                // from the two remaining pointers, skipping the lifted index as
                // isTwoFingerOnSameItem does.
                case 6:
                    boolean isTwoFingerOnSameItem2 = isTwoFingerOnSameItem(motionEvent);
                    if (this.isTwoFingerMode != isTwoFingerOnSameItem2) {
                        this.isTwoFingerMode = isTwoFingerOnSameItem2;
                        if (isTwoFingerOnSameItem2) {
                            ValueAnimator valueAnimator2 = this.touchedView.scaleAnimator;
                            if (valueAnimator2 != null) {
                                valueAnimator2.cancel();
                            }
                            int actionIndex2 = motionEvent.getActionIndex();
                            int firstIndex = 0;
                            int secondIndex = 1;
                            if (actionIndex2 == 0) {
                                firstIndex = 1;
                                secondIndex = 2;
                            } else if (actionIndex2 == 1) {
                                secondIndex = 2;
                            }
                            startTwoFingerGesture(firstIndex, secondIndex, motionEvent);
                        } else {
                            this.touchedView.animateScale();
                        }
                    }
                    return true;
            }
        }
        return handled;
    }

    /**
     * Deselects the previous item without reporting -1; if the id is unknown, the selection is
     * left empty and no callback is made.
     */
    public final void selectItem(int id) {
        View view = this.selectedView;
        if (view != null) {
            view.setSelected(false);
            this.selectedView = null;
        }
        TattooItemView findItemById = findItemById(id);
        if (findItemById != null) {
            this.selectedView = findItemById;
            findItemById.setSelected(true);
            ItemEventListener listener = this.listener;
            if (listener != null) {
                listener.onItemSelected(id);
            }
        }
    }

    // The operations above under the names the screens' result handlers call them by.

    /** Adds the item and places it; the view must be laid out. */
    public final void addItem(FreeItem freeItem) {
        addAndLayoutItem(freeItem);
    }

    public final void setItemBitmap(int id, Bitmap bitmap) {
        updateItemImage(id, bitmap);
    }

    public final void updateItemBitmap(int id, Bitmap bitmap) {
        updateItemImage(id, bitmap);
    }

    public final void updateImage(int id, Bitmap bitmap) {
        updateItemImage(id, bitmap);
    }

    public final void replaceImage(int id, Bitmap bitmap) {
        updateItemImage(id, bitmap);
    }

    public final void setLayerBitmap(int id, Bitmap bitmap) {
        updateItemImage(id, bitmap);
    }

    public final void setItemRotate(int id, RotateState rotateState) {
        updateItemRotation(id, rotateState);
    }

    public final void updateRotate(int id, RotateState rotateState) {
        updateItemRotation(id, rotateState);
    }

    /** Sets the item's width and height, as fractions of this view's width. */
    public final void resizeItem(float width, float height, int id) {
        updateItemSize(width, height, id);
    }

    /**
     * Like resizeItem, an unknown id leaves every item unchanged.
     */
    public final void fitLayer(float width, float height, int id) {
        updateItemSize(width, height, id);
    }
}
