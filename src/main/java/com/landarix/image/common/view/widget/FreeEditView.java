/*
 * Lays out one child view per FreeItem at anchor coordinates and lets the user drag, pinch-scale
 * and rotate them. onInterceptTouchEvent takes the topmost item under the first finger as
 * activeView, and takes the stream once that finger passes the slop or a second finger lands.
 * onTouchEvent then either drags activeView with one finger or, while two fingers are both on it,
 * moves, turns and scales it against a snapshot from startTwoPointerGesture. Positions go to
 * ItemEventListener divided by the view width, and the minimum height is held up during a gesture.
 */
package com.landarix.image.common.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.landarix.image.common.model.entity.FreeItem;

import app.loadmore.ClickDispatcher;
import imagedata.RotateState;
import view.widget.AnchorLayout;
import tasks.ElementListTask;
import util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class FreeEditView extends AnchorLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept in setItems order. Child order changes as items are brought to front, but this list
     * does not.
     */
    public final ArrayList<FreeEditItemView> itemViews = new ArrayList<>();
    /**
     * Reused by measureContentHeight so that measuring allocates no Rect.
     */
    public final Rect hitRect = new Rect();
    /**
     * Finger position and item anchor at ACTION_DOWN. A one-finger drag places the item at
     * itemOrigin plus the finger's offset from downPoint.
     */
    public final PointF downPoint = new PointF();
    public final PointF itemOrigin = new PointF();
    /**
     * Null between gestures, which makes onTouchEvent fall back to the default handling.
     */
    public FreeEditItemView activeView;
    /**
     * Height-to-width ratio of this view. Above zero it fixes the height and also caps anchorY; at
     * zero or below, the height follows the content.
     */
    public float ratio;
    public float defaultImageRatio;
    public float minRatio;
    public float maxRatio;
    public ItemEventListener itemEventListener;
    /** itemEventListener's onItemSelected, as the item click dispatcher calls it; set with it. */
    public OnItemSelectListener listener;
    /**
     * True from an ACTION_DOWN on an item until a second finger lands; only while it is true does
     * ACTION_MOVE drag.
     */
    public boolean touchDown;
    public boolean moved;
    public int touchSlop;
    public boolean removeEnable;
    public FreeEditItemView selectedView;
    public boolean twoPointerMode;
    /**
     * Pointer ids of the pinch pair, -1 until the first pinch.
     */
    public int pointerId1 = -1;
    public int pointerId2 = -1;
    /**
     * Each pinch MOVE is computed against this snapshot and the ones below it, not against the
     * previous event, so small errors do not pile up.
     */
    public final PointF itemOriginRotate = new PointF();
    public final PointF startPoint1 = new PointF();
    public final PointF startPoint2 = new PointF();
    public final PointF currentPoint1 = new PointF();
    public final PointF currentPoint2 = new PointF();
    public float startSpan;
    public float startRatio;
    public float startRotation;

    public FreeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Replaces all item views. Each new view gets the item's id and bitmap, its width as the image
     * ratio, the current removeEnable, its flips as a negative scale on the content view, and its
     * angle as view rotation. Every item needs image and rotate non-null.
     */
    public final void setItems(List<FreeItem> items) {
        for (FreeEditItemView view : itemViews) removeView(view);
        itemViews.clear();
        for (int i = 0; i < items.size(); i++) {
            FreeItem item = items.get(i);
            FreeEditItemView view = new FreeEditItemView(getContext());
            view.setItemId(item.id);
            view.setImage(item.image.bitmap);
            view.setImageRatio(item.width);
            view.setRemoveEnable(removeEnable);
            RotateState rotate = item.rotate;
            boolean h = rotate.flipHorizontal, v = rotate.flipVertical;
            view.contentView.setScaleX(h ? -1.0F : 1.0F);
            view.contentView.setScaleY(v ? -1.0F : 1.0F);
            view.setRotation(item.rotate.angle);
            view.setVisibility(INVISIBLE);
            view.setOnClickListener(new ClickDispatcher(this, view, 6));
            view.setOnEventListener(new FreeEditItemView.OnEventListener() {});
            addView(view);
            itemViews.add(view);
        }
        // Posted, so the task runs from the message queue after this call returns; the new views
        // stay INVISIBLE until then.
        post(new ElementListTask(this, items, 6));
    }

    /**
     * Returns the lowest point any child reaches: its anchorY plus half its hit-rect height, where
     * the hit rect covers the child after rotation and scale. A child anchored at 300 with a hit
     * rect 200 high reaches 400; the top and bottom padding are then added.
     */
    public final int measureContentHeight() {
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            AnchorLayoutParams lp = (AnchorLayoutParams) child.getLayoutParams();
            Rect rect = hitRect;
            child.getHitRect(rect);
            contentHeight = Math.max(contentHeight, lp.anchorY + (rect.height() / 2));
        }
        return contentHeight + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // A positive ratio fixes height as width*ratio. Otherwise the view takes its content's
        // height as the items are turned (a standing item turned a quarter reaches less far down
        // than its unturned size, which the layout measures), no less than its minimum height.
        if (ratio > 0) {
            setMeasuredDimension(width, Math.round(width * ratio));
        } else {
            int contentHeight = Math.max(measureContentHeight(), getSuggestedMinimumHeight());
            // The measured height is only replaced when the content needs a different value, and
            // resolveSize keeps it within the parent's spec.
            if (contentHeight != getMeasuredHeight()) {
                setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Only fills defaultImageRatio while it is zero or below, so a value set earlier through
        // setDefaultImageRatio is kept.
        if (defaultImageRatio <= 0) {
            defaultImageRatio = (float) (width - FreeEditItemView.ICON_SIZE) / width;
        }
        int minHeight = getMinimumHeight();
        // During a drag or pinch, the current height becomes the minimum, so moving an item back
        // up does not shrink the view under the finger.
        if ((moved || twoPointerMode) && minHeight < height) {
            setMinimumHeight(height);
        }
    }

    public final void clearSelection() {
        // Does nothing when no item is selected, so the listener hears -1 only for a real
        // deselection.
        if (selectedView != null) {
            selectedView.setSelected(false);
            selectedView = null;
            if (itemEventListener != null) {
                itemEventListener.onItemSelected(-1);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // Cleared before dispatch, so the next measure can shrink the view to its content
            // again.
            setMinimumHeight(0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // activeView is only set when an ACTION_DOWN hits an item, so a gesture that starts on
        // empty space gets the default handling.
        if (activeView == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                touchDown = false;
                this.moved = false;
                // A second finger always ends the one-finger drag. The same steps run in
                // onInterceptTouchEvent; because both first compare against twoPointerMode,
                // whichever runs second changes nothing. The running ratio animation is cancelled
                // so that it cannot overwrite the pinch.
                boolean allPointersAbove = isBothPointersOnActive(ev);
                if (twoPointerMode != allPointersAbove) {
                    twoPointerMode = allPointersAbove;
                    if (twoPointerMode) {
                        ValueAnimator ratioAnimator = activeView.ratioAnimator;
                        if (ratioAnimator != null) {
                            ratioAnimator.cancel();
                        }
                        startTwoPointerGesture(0, 1, ev); // 新一轮双指手势，把基准快照重新拍一次。
                    } else {
                        activeView.animateToClampedRatio();
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchDown) {
                    if (!moved) {
                        float dx = ev.getX() - downPoint.x;
                        float dy = ev.getY() - downPoint.y;
                        // Squares are compared to avoid a square root: with touchSlop 8, the test
                        // is dx² + dy² > 64.
                        if (dx * dx + dy * dy > touchSlop * touchSlop) {
                            moved = true;
                        }
                    }
                    if (moved) {
                        float newX = ev.getX(), newY = ev.getY();
                        float dx = newX - downPoint.x, dy = newY - downPoint.y;
                        int anchorX = Math.round(itemOrigin.x + dx);
                        int anchorY = Math.round(itemOrigin.y + dy);
                        // x is kept between 0 and the padded content width. y is capped only when
                        // ratio is positive; otherwise an item may go lower and onMeasure grows
                        // the view.
                        int validAnchorX = Math.min(Math.max(0, anchorX),
                                getWidth() - getPaddingLeft() - getPaddingRight());
                        int validAnchorY = Math.max(0, anchorY);
                        if (ratio > 0) {
                            validAnchorY =
                                    Math.min(validAnchorY, getHeight() - getPaddingTop() - getPaddingBottom());
                        }
                        AnchorLayoutParams lp = (AnchorLayoutParams) activeView.getLayoutParams();
                        lp.anchorX = validAnchorX;
                        lp.anchorY = validAnchorY;
                        activeView.setLayoutParams(lp);
                        if (itemEventListener != null) {
                            int itemId = activeView.getItemId();
                            // Both coordinates are divided by the width: anchor (250, 500) in a
                            // view 1000 wide is reported as (0.25, 0.5).
                            itemEventListener.onItemMove((float) validAnchorX / getWidth(),
                                    (float) validAnchorY / getWidth(), itemId);
                        }
                    }
                } else if (twoPointerMode) {
                    // Indices are looked up from the stored ids on every event, since a pointer's
                    // index can change as other fingers come and go.
                    int pointerIndex1 = ev.findPointerIndex(pointerId1);
                    int pointerIndex2 = ev.findPointerIndex(pointerId2);

                    currentPoint1.set(ev.getX(pointerIndex1), ev.getY(pointerIndex1));
                    currentPoint2.set(ev.getX(pointerIndex2), ev.getY(pointerIndex2));

                    float midX = (currentPoint1.x + currentPoint2.x) / 2f;
                    float midY = (currentPoint1.y + currentPoint2.y) / 2f;
                    float startMidX = (startPoint1.x + startPoint2.x) / 2f;
                    float startMidY = (startPoint1.y + startPoint2.y) / 2f;
                    float dx = midX - startMidX;
                    float dy = midY - startMidY;

                    // 中点位置决定图片中心位置。
                    int anchorX = Math.round(itemOriginRotate.x + dx);
                    int anchorY = Math.round(itemOriginRotate.y + dy);
                    int validAnchorX = Math.min(Math.max(0, anchorX),
                            getWidth() - getPaddingLeft() - getPaddingRight());
                    int validAnchorY = Math.max(0, anchorY);

                    if (ratio > 0) {
                        validAnchorY =
                                Math.min(validAnchorY, getHeight() - getPaddingTop() - getPaddingBottom());
                    }

                    AnchorLayoutParams lp = (AnchorLayoutParams) activeView.getLayoutParams();
                    lp.anchorX = validAnchorX;
                    lp.anchorY = validAnchorY;

                    // 连线角度决定旋转量。
                    double startDx = startPoint2.x - startPoint1.x;
                    double startDy = startPoint2.y - startPoint1.y;
                    double currentDx = currentPoint2.x - currentPoint1.x;
                    double currentDy = currentPoint2.y - currentPoint1.y;
                    double startLength = MathUtil.hypot(startDy, 2.0, Math.pow(startDx, 2.0));
                    double currentDxSquared = Math.pow(currentDx, 2.0);
                    // acos yields 0 to 180 degrees, and its argument is capped at 1 so rounding
                    // cannot produce NaN; the sign of the cross product then picks the direction.
                    // Start (100, 0) and current (0, 100) give acos(0) = 90 and a positive cross
                    // product, so the item turns +90, which is clockwise on screen because y
                    // points down.
                    double deltaAngle = Math.toDegrees(Math.acos(Math.min(1.0,
                            (startDy * currentDy + startDx * currentDx)
                                    / (Math.sqrt(Math.pow(currentDy, 2.0) + currentDxSquared) * startLength))));
                    int direction = startDx * currentDy - startDy * currentDx > 0.0 ? 1 : -1;

                    float rotation = (float) (deltaAngle * direction + startRotation);
                    activeView.setRotation(rotation);

                    float currentSpan = distance(currentPoint1, currentPoint2);
                    float scale = currentSpan / startSpan;
                    // Scaling starts from the ratio at the snapshot: starting at 0.5, fingers
                    // spreading from 200 to 300 pixels apart give 0.75.
                    float newRatio = startRatio * scale;

                    // 双指过程里只做实时限幅，不在中途弹回。
                    float validRatio = Math.min(Math.max(minRatio, newRatio), maxRatio);
                    activeView.setImageRatio(validRatio);

                    if (itemEventListener != null) {
                        int itemId = activeView.getItemId();
                        float anchorX_ = (float) validAnchorX / getWidth();
                        float anchorY_ = (float) validAnchorY / getWidth();
                        itemEventListener.onItemMove(anchorX_, anchorY_, itemId);
                        itemEventListener.onItemRotate(rotation, itemId);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Going from three fingers to two keeps the pinch if both remaining fingers are on
                // activeView. Going from two fingers to one fails the count check and ends pinch
                // mode; touchDown is already false, so the last finger does not drag.
                boolean allPointersAbove2 = isBothPointersOnActive(ev);
                if (twoPointerMode != allPointersAbove2) {
                    twoPointerMode = allPointersAbove2;
                    if (twoPointerMode) {
                        ValueAnimator ratioAnimator = activeView.ratioAnimator;
                        if (ratioAnimator != null) {
                            ratioAnimator.cancel();
                        }
                        int releaseIndex = ev.getActionIndex();
                        // These are the two fingers that stay: lifting index 0 keeps 1 and 2,
                        // lifting 1 keeps 0 and 2, and lifting 2 keeps 0 and 1. A fresh snapshot
                        // keeps the item from jumping to the new pair.
                        int remainIndex1 = (releaseIndex == 0) ? 1 : 0;
                        int remainIndex2 = (releaseIndex == 0 || releaseIndex == 1) ? 2 : 1;
                        startTwoPointerGesture(remainIndex1, remainIndex2, ev);
                    } else {
                        activeView.animateToClampedRatio();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activeView.animateToClampedRatio();
                moved = false;
                twoPointerMode = false;
                // The next gesture needs a new ACTION_DOWN on an item.
                activeView = null;
                return true;
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        float x = ev.getX(pointerIndex), y = ev.getY(pointerIndex);
        int action = ev.getActionMasked();
        boolean isInterrupt = false;
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (activeView != null) {
                    touchDown = false;
                    boolean allPointersAbove = isBothPointersOnActive(ev);
                    if (twoPointerMode != allPointersAbove) {
                        twoPointerMode = allPointersAbove;
                        if (twoPointerMode) {
                            ValueAnimator ratioAnimator = activeView.ratioAnimator;
                            if (ratioAnimator != null) {
                                ratioAnimator.cancel();
                            }
                            startTwoPointerGesture(0, 1, ev); // 双指手势开始，重新记录基准。
                        }
                    }
                    // From here the stream goes to onTouchEvent instead of the item view.
                    isInterrupt = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                activeView = findItemAt(x, y);
                if (activeView != null) {
                    touchDown = true;
                    // This draws the item on top, and because findItemAt searches from the last
                    // child, the item is also hit first next time.
                    activeView.bringToFront();
                    downPoint.set(ev.getX(), ev.getY());
                    AnchorLayoutParams lp = (AnchorLayoutParams) activeView.getLayoutParams();
                    itemOrigin.set(lp.anchorX, lp.anchorY);
                    // Keeps ancestors from taking the gesture while an item is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeView != null) {
                    float dx = ev.getX() - downPoint.x, dy = ev.getY() - downPoint.y;
                    // A tap within the slop stays with the item view, so its click listener fires.
                    isInterrupt = dx * dx + dy * dy > touchSlop * touchSlop;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return isInterrupt || super.onInterceptTouchEvent(ev);
    }

    /**
     * On ACTION_POINTER_DOWN exactly two fingers must be down, and indices 0 and 1 are tested. On
     * ACTION_POINTER_UP exactly three must be down, and the two not being lifted are tested. Other
     * actions skip the count check and test indices 0 and 1.
     */
    public final boolean isBothPointersOnActive(final MotionEvent ev) {
        final int actionMask = ev.getActionMasked();
        if (actionMask == MotionEvent.ACTION_POINTER_DOWN) {
            if (ev.getPointerCount() != 2) return false;
        } else if (actionMask == MotionEvent.ACTION_POINTER_UP) {
            if (ev.getPointerCount() != 3) return false;
        }
        int releasePtrIdx = actionMask == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
        int ptr1 = releasePtrIdx == 0 ? 1 : 0;
        int ptr2 = releasePtrIdx == 0 || releasePtrIdx == 1 ? 2 : 1;
        final float x1 = ev.getX(ptr1), y1 = ev.getY(ptr1);
        final float x2 = ev.getX(ptr2), y2 = ev.getY(ptr2);
        FreeEditItemView item1 = findItemAt(x1, y1);
        FreeEditItemView item2 = findItemAt(x2, y2);
        return activeView == item1 && activeView == item2;
    }

    /**
     * Searches from the last child, which draws on top, and skips GONE views but not INVISIBLE
     * ones. The point is shifted into the child's coordinates and then mapped through the inverse
     * of its matrix. This undoes rotation and scale, so a turned item is hit only on its image
     * area, not on its rotated bounding box.
     */
    public final FreeEditItemView findItemAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!(child instanceof FreeEditItemView) || child.getVisibility() == GONE) {
                continue;
            }
            FreeEditItemView view = (FreeEditItemView) child;
            view.getMatrix().invert(inverse);
            point[0] = getScrollX() + x - view.getLeft();
            point[1] = getScrollY() + y - view.getTop();
            inverse.mapPoints(point);
            Rect rect = view.getImageRect();
            if (rect.contains(Math.round(point[0]), Math.round(point[1]))) {
                return view;
            }
        }
        return null;
    }

    /**
     * Needs activeView set. It is retaken whenever the pair of fingers changes.
     */
    public final void startTwoPointerGesture(int pointerIndex1, int pointerIndex2, MotionEvent ev) {
        startPoint1.set(ev.getX(pointerIndex1), ev.getY(pointerIndex1));
        startPoint2.set(ev.getX(pointerIndex2), ev.getY(pointerIndex2));

        AnchorLayoutParams lp = (AnchorLayoutParams) activeView.getLayoutParams(); // 备份当前中心坐标。
        itemOriginRotate.set(lp.anchorX, lp.anchorY);
        startRotation = activeView.getRotation(); // 备份当前旋转角度。

        pointerId1 = ev.getPointerId(pointerIndex1); // 记录参与双指的手指 ID。
        pointerId2 = ev.getPointerId(pointerIndex2);

        startSpan = distance(startPoint1, startPoint2); // 记录起始距离。
        startRatio = activeView.getImageRatio(); // 记录起始比例。
    }

    public final float distance(PointF p1, PointF p2) {
        float dx = Math.abs(p1.x - p2.x), dy = Math.abs(p1.y - p2.y);
        return (float) MathUtil.hypot(dy, 2.0, Math.pow(dx, 2.0));
    }

    public void setDefaultImageRatio(float defaultImageRatio) {
        this.defaultImageRatio = defaultImageRatio;
    }

    public void setOnItemEventListener(ItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
        // A null argument throws NullPointerException when this method reference is created, so
        // this setter cannot clear the listener.
        this.listener = itemEventListener::onItemSelected;
    }

    public void setRatio(float ratio) {
        // Does not request a layout; the new ratio takes effect at the next measure.
        this.ratio = ratio;
    }

    public void setRemoveEnable(boolean removeEnable) {
        // Existing views are updated only on a change; setItems passes the current value to the
        // views it creates.
        if (this.removeEnable != removeEnable) {
            this.removeEnable = removeEnable;
            for (FreeEditItemView itemView : itemViews) {
                itemView.setRemoveEnable(removeEnable);
            }
        }
    }

    /** What the item click dispatcher tells: the selected item's id, or -1 when none is. */
    public interface OnItemSelectListener {
        void onItemSelected(int itemId);
    }

    /**
     * Item positions arrive as fractions of the view width, from drags and pinches; rotation
     * arrives in degrees, from pinches only. onItemClick does nothing unless overridden.
     */
    public interface ItemEventListener {
        void onItemMove(float itemX, float itemY, int itemId);

        void onItemMoveStart(float itemX, float itemY, int itemId);

        default void onItemClick(int itemId) {
        }

        void onItemSelected(int itemId);

        void onItemRotate(float rotation, int itemId);
    }
}
