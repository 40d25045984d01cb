/*
 * Holds the touch state for a note editing view whose children include ElementView items placed by
 * anchor layout params. Hit testing walks the children from the top down and maps each touch
 * through the inverse of the element's transform. isSameElementTouch uses that hit test to check
 * that both fingers of a two-finger gesture land on the element already selected.
 * startTwoFingerGesture then records the pointers and the element's anchor, rotation and size as a
 * baseline. While autoScrolling is on, autoScroll scrolls the parent ScrollView by how far the
 * last touch lies outside the visible area and moves the element by the same amount.
 */
package note.touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.appcompat.widget.g1_2;

import util.MathUtil;

import com.landarix.note.view.widget.ElementView;
import com.landarix.note.view.widget.NoteEditView;

import view.widget.AnchorLayout;

public final class NoteTouchHandler {

    public final NoteEditView view;

    /**
     * Device-scaled touch slop, read once in the constructor.
     */
    public final int touchSlop;

    public boolean active;
    public boolean multiTouch;
    public boolean rotating;
    public boolean autoScrolling;

    /**
     * autoScroll reads this, so it must be set before autoScrolling is turned on.
     */
    public MotionEvent lastEvent;

    public ElementView selectedElement;
    public final PointF downPoint1 = new PointF();
    public final PointF downPoint2 = new PointF();
    /**
     * -1 means no pointer is tracked.
     */
    public int pointerId1 = -1;
    public int pointerId2 = -1;

    public final PointF point1 = new PointF();
    public final PointF point2 = new PointF();

    public final PointF startPosition = new PointF();
    public float startRotation;
    public float startWidth;
    public float startHeight;
    public final PointF tempPoint1 = new PointF();
    public final PointF tempPoint2 = new PointF();
    public final Rect visibleRect = new Rect();
    public final RectF tempRect = new RectF();

    public NoteTouchHandler(NoteEditView view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
    }

    public static float distance(PointF a, PointF b) {
        float dx = Math.abs(a.x - b.x);
        float dy = Math.abs(a.y - b.y);
        return (float) MathUtil.rootSum(dy, 2.0d, Math.pow(dx, 2.0d));
    }

    // vertical distance of the touch outside the visible area of the view, 0 when inside
    public final int outOfBoundsDistance(MotionEvent event) {
        float rawY = event.getRawY();
        this.view.getGlobalVisibleRect(this.visibleRect);
        int top = this.visibleRect.top;
        int bottom = this.visibleRect.bottom;
        float out = 0;
        // Above the visible rect the result is negative but never below -top: with top 100, rawY
        // 40 gives -60 and rawY -150 gives -100. Below the rect, rawY 900 with bottom 800 gives
        // 100.
        boolean above = rawY < top;
        if (above) {
            out = Math.max(-top, rawY - top);
        } else if (rawY > bottom) {
            out = rawY - bottom;
        }
        return Math.round(out);
    }

    public final void autoScroll() {
        // Each call checks this flag first, so clearing it stops any later call from scrolling.
        if (!this.autoScrolling) {
            return;
        }
        int out = this.outOfBoundsDistance(this.lastEvent);
        // The view's parent must be a ScrollView, and lastEvent and selectedElement must be
        // non-null, or this throws.
        ScrollView scroll = (ScrollView) this.view.getParent();
        scroll.scrollBy(0, out);
        ElementView element = this.selectedElement;
        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) element.getLayoutParams();
        // The anchor moves by the same amount as the scroll, so the element keeps its place on
        // screen while the content scrolls. Example: out -60 with anchorY 40 gives -20, which the
        // next line clamps to 0.
        lp.anchorY = Math.round((float) (lp.anchorY + out));
        lp.anchorY = Math.max(0, lp.anchorY);
        element.setLayoutParams(lp);
        scroll.postDelayed(new g1_2(this, 28), 30);
    }

    public final ElementView findElementAt(float x, float y) {
        Matrix inv = new Matrix();
        float[] point = new float[2];
        NoteEditView view = this.view;
        int count = view.getChildCount();
        // Children are checked from last to first, so where elements overlap the one drawn on top
        // wins. GONE elements are skipped, and null is returned when no element contains the
        // point.
        for (int i = count - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            if (child instanceof ElementView) {
                ElementView element = (ElementView) child;
                if (element.getVisibility() != View.GONE) {
                    // map the touch point into the element's untransformed coordinates
                    element.getMatrix().invert(inv);
                    // Converts the view-relative touch into the element's own space by adding the
                    // scroll offset and removing the element's left and top. The inverse matrix
                    // then undoes the element's transform, such as rotation or scale.
                    point[0] = x + (float) view.getScrollX() - (float) element.getLeft();
                    point[1] = y + (float) view.getScrollY() - (float) element.getTop();
                    inv.mapPoints(point);
                    this.tempRect.set(element.bounds);
                    if (this.tempRect.contains(Math.round(point[0]), Math.round(point[1]))) {
                        return element;
                    }
                }
            }
        }
        return null;
    }

    public final boolean isSameElementTouch(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only two cases are filtered: a finger going down must leave exactly two pointers, and a
        // finger lifting must be one of three. Any other action passes through and uses pointers 0
        // and 1.
        if (action != MotionEvent.ACTION_POINTER_DOWN) {
            if (action == MotionEvent.ACTION_POINTER_UP && ev.getPointerCount() != 3) return false;
        } else if (ev.getPointerCount() != 2) {
            return false;
        }
        // on pointer up, use the two pointers that remain down
        int idx1 = action == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() == 0 ? 1 : 0 : 0;
        // Example with three pointers: lifting index 1 checks pointers 0 and 2, lifting index 0
        // checks 1 and 2, and lifting index 2 checks 0 and 1.
        int idx2 = action == MotionEvent.ACTION_POINTER_UP ? (ev.getActionIndex() == 0 || ev.getActionIndex() == 1) ? 2 : 1 : 1;
        ElementView e1 = this.findElementAt(ev.getX(idx1), ev.getY(idx1));
        ElementView e2 = this.findElementAt(ev.getX(idx2), ev.getY(idx2));
        // True only when both points hit the selected element. If nothing is selected and both
        // points miss every element, null equals null and this also returns true.
        return this.selectedElement == e1 && this.selectedElement == e2;
    }

    public final void startTwoFingerGesture(int idx1, int idx2, MotionEvent ev) {
        // selectedElement must be non-null here. Pointer ids are stored instead of indexes,
        // because an index can change as other fingers go up or down.
        this.pointerId1 = ev.getPointerId(idx1);
        this.pointerId2 = ev.getPointerId(idx2);
        this.point1.set(ev.getX(idx1), ev.getY(idx1));
        this.point2.set(ev.getX(idx2), ev.getY(idx2));
        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) this.selectedElement.getLayoutParams();
        this.startPosition.set(lp.anchorX, lp.anchorY);
        this.startRotation = this.selectedElement.getRotation();
        this.startWidth = this.selectedElement.getElementWidth();
        this.startHeight = this.selectedElement.getElementHeight();
    }
}
