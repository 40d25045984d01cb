/*
 * Wraps a table grid inside a note element and lets the user resize it from its two bottom
 * corners. The constructor builds the grid, scales its text to the element width and syncs it with
 * the element's styles through applyFlip. A touch on either bottom handle calls startDrag, which
 * snapshots the size, pointer, screen centre and anchor. Each following move calls resize, which
 * works from that snapshot rather than from the previous move and writes a new layout size and
 * anchor. Anti-aliasing is off for the drag and back on when the transform ends.
 */
package com.landarix.note.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landarix.eprinter.R;
import com.landarix.note.model.entity.element.TableElement;

import app.image.splice.MultiCallback;

import style.FrameStyleRenderer;

import view.widget.AnchorLayout;

@SuppressLint("ViewConstructor")
public final class TableElementView extends ElementView {

    /**
     * Carries no methods; the cell watcher casts an instance to its concrete handler type to reach
     * the view model.
     */
    public interface TableEventListener { }

    public final TableGridView tableView;
    public final Bitmap cornerBitmap;

    /**
     * Id of the pointer that started the current corner drag; -1 until a drag begins.
     */
    public int activePointerId = -1;
    public final PointF downPoint4 = new PointF();
    public final PointF centerPoint = new PointF();
    /**
     * Element bounds size captured by startDrag; resize clamps against these, not against the live
     * size.
     */
    public float startWidth2, startHeight2;
    public final PointF elementOrigin = new PointF();
    public final Rect visibleRect = new Rect();
    public final Matrix transformMatrix = new Matrix();
    public boolean leftDragging;
    public boolean rightDragging;

    @Nullable
    public TableEventListener tableEventListener;

    public TableElementView(@NonNull Context context, int width, @NonNull TableElement element) {
        super(context, width, element);

        cornerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.note_icon_element_corner_point);

        tableView = new TableGridView(context, element);
        // Text size grows linearly with the element width and is set before the adapter creates
        // any cell editors, since only new editors read it.
        tableView.setTextSize(width / 48.0F * (7 * 0.376F));
        tableView.setOnTextChangedListener(new MultiCallback(this, 16));
        addView(tableView, new ViewGroup.LayoutParams(-1, -1));

        applyFlip(true);
    }

    /**
     * Re-applies the element's column count, border and line styles, padding and cell sizes to the
     * grid, then rebinds every cell.
     */
    @Override
    public final void applyFlip(boolean flipped) {
        TableGridView gridView = tableView;
        TableElement tableElement = gridView.element;
        if (gridView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) gridView.getLayoutManager()).setSpanCount(tableElement.colCount);
        }

        Paint borderPaint = gridView.borderPaint;
        borderPaint.setColor(tableElement.borderColor);
        FrameStyleRenderer.apply(tableElement.borderStyle, borderPaint, 1.0F);
        Paint linePaint = gridView.linePaint;
        linePaint.setColor(tableElement.lineColor);
        FrameStyleRenderer.apply(tableElement.lineStyle, linePaint, 1.0F);

        // Padding is half the border stroke, rounded up, so the centred stroke stays inside the
        // view; a 3px stroke gives 2px.
        int b = (int) Math.ceil(borderPaint.getStrokeWidth() / 2.0F);
        gridView.setPadding(b, b, b, b);

        gridView.updateCellSizes(false);
        gridView.cellAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDragStart() {
        tableView.setAntiAlias(false);
    }

    @Override
    public final void onTransformEnd() {
        tableView.setAntiAlias(true);
    }

    @Override
    public final void onLeftBottomTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                leftDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (leftDragging) {
                    resize(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                leftDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only the lifting of the pointer that started the drag ends it; for this left
                // handle that also triggers scaleBackIfNeeded.
                if (leftDragging && event.getPointerId(event.getActionIndex()) == activePointerId) {
                    leftDragging = false;
                    scaleBackIfNeeded();
                }
        }
    }

    @Override
    public final void onRightBottomTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                rightDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (rightDragging) {
                    resize(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rightDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (rightDragging && event.getPointerId(event.getActionIndex()) == activePointerId) {
                    rightDragging = false;
                }
        }
    }

    @Override
    public Bitmap getLeftBottomBitmap() {
        return cornerBitmap;
    }

    @Override
    public Bitmap getRightBottomBitmap() {
        return cornerBitmap;
    }

    public final void startDrag(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        activePointerId = event.getPointerId(actionIndex);

        startWidth2 = bounds.width();
        startHeight2 = bounds.height();
        downPoint4.set(event.getRawX(), event.getRawY());
        getGlobalVisibleRect(visibleRect);
        centerPoint.set(visibleRect.exactCenterX(), visibleRect.exactCenterY());

        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        elementOrigin.set(lp.anchorX, lp.anchorY);
    }

    public final void resize(MotionEvent event) {
        float[] pts = {downPoint4.x, downPoint4.y, event.getRawX(), event.getRawY()};
        // Rotating both points by minus the view rotation around the on-screen centre expresses
        // the finger movement along the element's own axes.
        transformMatrix.setRotate(-getRotation(), centerPoint.x, centerPoint.y);
        transformMatrix.mapPoints(pts);
        float dw = pts[2] - pts[0], dh = pts[3] - pts[1];
        float minSize = getMinElementSize(), maxSize = getMaxElementSize();

        int newWidth;
        if (leftDragging) {
            // Dragging the left corner leftwards gives a negative dw and a wider table. With start
            // width 200, min 50 and max 400, dw is kept within -200..150, so dw -30 gives width
            // 230.
            dw = Math.min(Math.max(startWidth2 - maxSize, dw), startWidth2 - minSize);
            newWidth = Math.round(startWidth2 - dw);
        } else {
            // The right corner grows with positive dw; with the same numbers dw is kept within
            // -150..200, so dw 30 gives 230.
            dw = Math.min(Math.max(minSize - startWidth2, dw), maxSize - startWidth2);
            newWidth = Math.round(startWidth2 + dw);
        }

        // Both handles sit on the bottom edge, so height always grows with downward movement and
        // is clamped the same way.
        dh = Math.min(Math.max(minSize - startHeight2, dh), maxSize - startHeight2);
        int newHeight = Math.round(startHeight2 + dh);

        pts[0] = elementOrigin.x;
        pts[1] = elementOrigin.y;
        // The anchor moves by half of each applied delta, turned by the element rotation around
        // the start anchor, so the shift is mapped back into screen orientation.
        transformMatrix.setTranslate(dw / 2, dh / 2);
        transformMatrix.postRotate(getRotation(), elementOrigin.x, elementOrigin.y);
        transformMatrix.mapPoints(pts);

        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        // ICON_SIZE is added on top of the content size in both dimensions.
        lp.width = newWidth + ICON_SIZE;
        lp.height = newHeight + ICON_SIZE;
        lp.anchorX = Math.round(pts[0]);
        lp.anchorY = Math.round(pts[1]);
        setLayoutParams(lp);
    }

    public void setTableEventListener(TableEventListener listener) {
        tableEventListener = listener;
    }

}
