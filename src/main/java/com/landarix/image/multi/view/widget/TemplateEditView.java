/*
 * Lets the user edit a multi-image layout whose ScalableImageView blocks sit between Guidelines
 * placed at the percentages of a Layout's lines. On each ACTION_DOWN, onInterceptTouchEvent
 * decides whether the touch grabs lines within touchSlop or a block. onTouchEvent then either
 * moves those lines, updating the Layout and the matching Guideline, or lets one finger drag a
 * block's picture onto another block, swapping their index tags on release. Every block event is
 * also forwarded to the touched block. draw paints the selection outline with handles, the
 * half-transparent dragged picture and the drop target outline.
 */
package com.landarix.image.multi.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.landarix.eprinter.R;
import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Line;
import com.landarix.yxslib.util.ScreenUtil;

import app.image.splice.BlockSelectListener;
import app.image.splice.TemplateFragment;
import app.zoom.ScalableImageView;

import java.util.ArrayList;

public class TemplateEditView extends ConstraintLayout {

    /**
     * Must be set before the first touch, since onInterceptTouchEvent walks its lineList on every
     * ACTION_DOWN.
     */
    public Layout layout;
    /**
     * Parallel to layout.lineList: the guideline at index i carries line i, which getGuidelineId
     * and the line-drag code both rely on.
     */
    public final ArrayList<Guideline> guidelines = new ArrayList<>();
    /**
     * Searched in list order by findBlockAt; each view's tag holds an int index into the
     * fragment's rotateList and is swapped on a drop.
     */
    public final ArrayList<ScalableImageView> blockViews = new ArrayList<>();
    public BlockEventListener blockListener;
    public int currentIndex;

    /**
     * Lines grabbed at the last ACTION_DOWN; several are held at once when the touch is near a
     * crossing, and a non-empty list sends onTouchEvent down the line branch.
     */
    public final ArrayList<Line> selectedLines = new ArrayList<>();
    /**
     * Position of the tracked pointer when the line drag started or was handed to another finger.
     */
    public PointF downPoint;
    /**
     * -1 means no line drag is being tracked.
     */
    public int activePointerId = -1;
    /**
     * Each grabbed line's percent at ACTION_DOWN, in the same order as selectedLines, so every
     * move adds the total finger offset to the start value instead of accumulating steps.
     */
    public final ArrayList<Float> startPercents = new ArrayList<>();

    /**
     * touchedView is the block hit at ACTION_DOWN when no line was hit; selectedView is the block
     * drawn with an outline; dragTarget is the block under the finger during a drag, or null.
     */
    public ScalableImageView touchedView, selectedView, dragTarget;

    /**
     * Half-width of the band around a line that still counts as touching it.
     */
    public static final float touchSlop = ScreenUtil.dpToPx(15f);
    /**
     * Handles longer than this are shortened equally at both ends.
     */
    public static final float minHandleLength = ScreenUtil.dpToPx(122f);
    public static final float handleInset = ScreenUtil.dpToPx(15f);

    public Paint bitmapPaint, strokePaint, linePaint;
    public PointF dragPoint;
    public Rect hitRect = new Rect();
    public Matrix drawMatrix = new Matrix();
    public boolean pressed;

    public interface BlockEventListener {
    }

    public TemplateEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bitmapPaint = new Paint();
        // Alpha 0x7f is 127 of 255, so the dragged picture is drawn about half transparent.
        bitmapPaint.setAlpha(0x7f);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ScreenUtil.dpToPx(2f));
        strokePaint.setColor(getContext().getColor(R.color.colorAccent));

        // linePaint draws the thick round-capped handles and strokePaint the thin outlines, both
        // in colorAccent.
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(ScreenUtil.dpToPx(8f));
        linePaint.setColor(getContext().getColor(R.color.colorAccent));
    }

    public Layout getLayout() {
        return layout;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Children are drawn first by super.draw, so the outline, handles and dragged picture sit
        // on top of them.
        super.draw(canvas);

        if (selectedView != null) {
            // The outline is left out only while the selected block is itself being dragged,
            // because that block is hidden then.
            if (dragPoint == null || selectedView != touchedView) {
                selectedView.getHitRect(hitRect);
                // Shrinking the rect by half the stroke width keeps the whole stroke inside the
                // block, since a stroke is centred on its path.
                float sw2 = strokePaint.getStrokeWidth() / 2;
                hitRect.left += sw2;
                hitRect.top += sw2;
                hitRect.right -= sw2;
                hitRect.bottom -= sw2;
                canvas.drawRect(hitRect, strokePaint);

                LayoutParams lp = (LayoutParams) selectedView.getLayoutParams();

                // Example with handleInset 45 px and minHandleLength 366 px: a 600 px wide block
                // gives l 45 and r 555, the 144 px excess is split, and the handle runs from 117
                // to 483, exactly 366 long; shorter spans keep only the inset.
                float l = hitRect.left + handleInset;
                float r = hitRect.right - handleInset;
                if (r - l > minHandleLength) {
                    float reduce = (r - l - minHandleLength) / 2;
                    l += reduce;
                    r -= reduce;
                }
                // Edges not attached to the parent get a drag handle
                if (lp.i != LayoutParams.PARENT_ID) {
                    canvas.drawLine(l, hitRect.top, r, hitRect.top, linePaint);
                }
                if (lp.l != LayoutParams.PARENT_ID) {
                    canvas.drawLine(l, hitRect.bottom, r, hitRect.bottom, linePaint);
                }

                // Vertical handles follow the same rule on the block's height.
                float t = hitRect.top + handleInset;
                float b = hitRect.bottom - handleInset;
                if (b - t > minHandleLength) {
                    float reduce = (b - t - minHandleLength) / 2;
                    t += reduce;
                    b -= reduce;
                }
                if (lp.e != LayoutParams.PARENT_ID) {
                    canvas.drawLine(hitRect.left, t, hitRect.left, b, linePaint);
                }
                if (lp.h != LayoutParams.PARENT_ID) {
                    canvas.drawLine(hitRect.right, t, hitRect.right, b, linePaint);
                }
            }
        }

        // Example: a 300 by 200 view at scale 1 with a 1200 by 600 bitmap gives scale min(0.25,
        // 0.333) = 0.25, so a 300 by 150 image is drawn centred on dragPoint; drawables that are
        // not BitmapDrawable get no ghost.
        if (dragPoint != null) {
            Drawable drawable = touchedView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                float vw = touchedView.getWidth() * touchedView.getScaleX();
                float vh = touchedView.getHeight() * touchedView.getScaleY();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                float bw = bitmap.getWidth();
                float bh = bitmap.getHeight();
                float scale = Math.min(vw / bw, vh / bh);
                float tx = dragPoint.x - bw * scale / 2;
                float ty = dragPoint.y - bh * scale / 2;
                drawMatrix.setScale(scale, scale);
                drawMatrix.postTranslate(tx, ty);
                canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
            }
        }

        // The drop target gets the same inset outline as the selection.
        if (dragTarget != null) {
            dragTarget.getHitRect(hitRect);
            float sw2 = strokePaint.getStrokeWidth() / 2;
            hitRect.left += sw2;
            hitRect.top += sw2;
            hitRect.right -= sw2;
            hitRect.bottom -= sw2;
            canvas.drawRect(hitRect, strokePaint);
        }
    }


    /**
     * Index -1 maps to the parent; any other index maps to the id of the guideline at that
     * position.
     */
    public final int getGuidelineId(int index) {
        return index == -1 ? LayoutParams.PARENT_ID : guidelines.get(index).getId();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        int action = ev.getActionMasked();
        // Hit testing happens only on ACTION_DOWN; once true is returned, the rest of the gesture
        // arrives in onTouchEvent.
        if (action == MotionEvent.ACTION_DOWN) {
            //找出拖拽线条和图块
            int pointerIndex = ev.getActionIndex();
            float x = ev.getX(pointerIndex);
            float y = ev.getY(pointerIndex);

            int w = getWidth();
            int h = getHeight();

            selectedLines.clear();
            // Each line's fractional bounds are scaled to pixels and widened by touchSlop on every
            // side; every line containing the point is kept, so touching a crossing grabs both
            // lines.
            for (int i = 0; i < layout.lineList.size(); i++) {
                hitRect.left = (int) (layout.getLineLeft(i) * w - touchSlop);
                hitRect.top = (int) (layout.getLineTop(i) * h - touchSlop);
                hitRect.right = (int) (layout.getLineRight(i) * w + touchSlop);
                hitRect.bottom = (int) (layout.getLineBottom(i) * h + touchSlop);
                if (hitRect.contains(Math.round(x), Math.round(y))) {
                    selectedLines.add(layout.lineList.get(i));
                }
            }
            // The block search runs only when no line was hit, so lines take precedence over the
            // blocks under them.
            if (!selectedLines.isEmpty() || (touchedView = findBlockAt(x, y)) != null) {
                intercept = true;
            }
        }
        return intercept || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ArrayList<Float> percentList = startPercents;
        if (!selectedLines.isEmpty()) {
            int pointerIndex = event.getActionIndex();
            final float x = event.getX(pointerIndex);
            final float y = event.getY(pointerIndex);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    activePointerId = event.getPointerId(pointerIndex);
                    downPoint = new PointF(x, y);

                    // Start percents are recorded in the same order as selectedLines.
                    percentList.clear();
                    for (var line : selectedLines) {
                        percentList.add(line.percent);
                    }
                }
                case MotionEvent.ACTION_MOVE -> {
                    pointerIndex = event.findPointerIndex(activePointerId);
                    float distX = event.getX(pointerIndex) - downPoint.x;
                    float distY = event.getY(pointerIndex) - downPoint.y;
                    // Pixel offsets become fractions of the view size. For example, a 50 px move
                    // on a 1000 px tall view adds 0.05, taking a line at 0.30 to 0.35.
                    float percentX = distX / getWidth();
                    float percentY = distY / getHeight();

                    for (int i = 0; i < selectedLines.size(); i++) {
                        Line line = selectedLines.get(i);
                        // Orientation 0 follows vertical movement; any other value follows
                        // horizontal movement.
                        float dist = line.orientation == 0 ? percentY : percentX;
                        float percent = percentList.get(i) + dist;
                        layout.setLinePercent(line, percent);

                        // Lines no longer found in lineList are skipped.
                        int index = layout.lineList.indexOf(line);
                        if (index != -1) {
                            Guideline guideline = guidelines.get(index);
                            LayoutParams lp = (LayoutParams) guideline.getLayoutParams();
                            // line.percent is read back after setLinePercent, so the guideline
                            // gets whatever value the layout actually stored.
                            lp.c = line.percent;
                            guideline.setLayoutParams(lp);
                        }
                    }
                }
                case MotionEvent.ACTION_POINTER_UP -> {
                    // If the lifted finger was the tracked one, tracking moves to the other of the
                    // first two pointers and the offset is measured from its position.
                    if (event.findPointerIndex(activePointerId) == pointerIndex) {
                        pointerIndex = (pointerIndex == 0) ? 1 : 0;
                        float newX = event.getX(pointerIndex);
                        float newY = event.getY(pointerIndex);
                        activePointerId = event.getPointerId(pointerIndex);
                        downPoint = new PointF(newX, newY);
                    }
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    selectedLines.clear();
                    activePointerId = -1;
                    downPoint = null;
                }
            }
        } else if (touchedView != null) {
            int pointerIndex = event.getActionIndex();
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            ScalableImageView target = findBlockAt(x, y);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    // Marks a single-finger press on the block; only while this is set can moves
                    // start a drag.
                    pressed = true;
                }
                case MotionEvent.ACTION_POINTER_UP -> {
                    if (pressed && event.getPointerCount() == 2) {
                        pointerIndex = (pointerIndex == 0) ? 1 : 0;
                        float newX = event.getX(pointerIndex);
                        float newY = event.getY(pointerIndex);
                        target = findBlockAt(newX, newY);
                        if (target != touchedView) {
                            dragPoint = new PointF(newX, newY);
                            touchedView.setVisibility(INVISIBLE);
                            dragTarget = target;
                            invalidate();
                        }
                    }
                }
                // A second finger cancels any drag in progress and clears pressed, so the rest of
                // the gesture only goes to the touched block.
                case MotionEvent.ACTION_POINTER_DOWN -> {
                    if (pressed && event.getPointerCount() == 2) {
                        if (dragPoint != null || dragTarget != null) {
                            dragPoint = null;
                            touchedView.setVisibility(VISIBLE);
                            dragTarget = null;
                            invalidate();
                        }
                        pressed = false;
                    }
                }
                case MotionEvent.ACTION_MOVE -> {
                    // With one finger, leaving the touched block hides it and shows the ghost.
                    // Outside all blocks target is null, so the ghost has no drop target. Coming
                    // back onto the block undoes this.
                    if (pressed && event.getPointerCount() == 1) {
                        if (touchedView != target) {
                            dragPoint = new PointF(x, y);
                            touchedView.setVisibility(INVISIBLE);
                            dragTarget = target;
                        } else {
                            dragPoint = null;
                            touchedView.setVisibility(VISIBLE);
                            dragTarget = null;
                        }
                        invalidate();
                    }
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //交换两个view的content
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && touchedView != null && dragTarget != null) {
                        // Tags are swapped rather than views, so each block now points at the
                        // other's rotateList entry, and selectedView moves with its content.
                        int startIndex = (int) touchedView.getTag();
                        int endIndex = (int) dragTarget.getTag();
                        touchedView.setTag(endIndex);
                        dragTarget.setTag(startIndex);
                        if (selectedView == touchedView) {
                            selectedView = dragTarget;
                        } else if (selectedView == dragTarget) {
                            selectedView = touchedView;
                        }
                        // blockListener must be a BlockSelectListener; both entries are marked
                        // changed and both positions refreshed.
                        if (blockListener != null) {
                            TemplateFragment listener = ((BlockSelectListener) blockListener).fragment;
                            listener.viewModel.rotateList.get(startIndex).markChanged();
                            listener.viewModel.rotateList.get(endIndex).markChanged();
                            listener.refreshItem(startIndex);
                            listener.refreshItem(endIndex);
                        }
                    }
                    // Any ghost is removed and the touched block shown again, whether or not a
                    // swap happened.
                    if (dragPoint != null || dragTarget != null) {
                        dragPoint = null;
                        touchedView.setVisibility(VISIBLE);
                        dragTarget = null;
                        invalidate();
                    }
                }
            }

            if (touchedView != null) {
                // Each event is also forwarded to the touched block: the copy is shifted into its
                // coordinates and passed through the inverse of its matrix, undoing any scale or
                // rotation on the child, then recycled.
                MotionEvent copy = MotionEvent.obtain(event);
                copy.offsetLocation(getScrollX() - touchedView.getLeft(), getScrollY() - touchedView.getTop());
                Matrix matrix = new Matrix();
                touchedView.getMatrix().invert(matrix);
                copy.transform(matrix);
                touchedView.onTouchEvent(copy);
                copy.recycle();
            }

            // touchedView is cleared only after forwarding, so the block still receives its
            // ACTION_UP or ACTION_CANCEL.
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                this.touchedView = null;
            }
        } else {
            // Touches that hit neither a line nor a block are left to ConstraintLayout.
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Returns the first attached block in blockViews order whose hit rect, in this view's
     * coordinates, contains the rounded point, or null.
     */
    public final ScalableImageView findBlockAt(float x, float y) {
        for (ScalableImageView v : blockViews) {
            if (v.getParent() == null) {
                continue;
            }
            v.getHitRect(hitRect);
            if (hitRect.contains(Math.round(x), Math.round(y))) {
                return v;
            }
        }
        return null;
    }

    public void setOnBlockEventListener(BlockEventListener l) {
        blockListener = l;
    }


}
