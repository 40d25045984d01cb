/*
 * Draws a vertical picker and keeps one scroll offset in pixels; the row whose offset sits on the
 * middle line is the selection. Drags change the offset directly. A release starts a fling or a
 * snap on the Scroller, and computeScroll copies the scroller's position into the offset each
 * frame. When motion ends, settle rounds to a whole row and calls the listener only if the row
 * changed.
 */
package com.landarix.basicres.view.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows a few rows of data around the selected one, scrolls with a drag or
 * a fling and always comes to rest on a whole row. The selected row is the one in the middle.
 */
public class WheelView extends View {

    /** Called whenever the wheel comes to rest on a row that differs from the last one. */
    public interface OnWheelChangedListener {
        /**
         * Takes no arguments; read the new row with getSelectedItemPosition or
         * getSelectedItemData.
         */
        void onWheelChanged();
    }

    /**
     * The default height has room for the selected row plus two rows above and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    public final Scroller scroller;
    /**
     * True from a finger going down until it lifts or the touch is cancelled. flinging is true
     * from the start of a fling until settle clears it.
     */
    public boolean touching;
    public boolean flinging;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private OnWheelChangedListener onWheelChangedListener;
    private VelocityTracker velocityTracker;
    private int itemHeight;
    // scroll offset in pixels: row i sits at the middle when scrollOffset == i * itemHeight
    private int scrollOffset;
    /**
     * Always within 0 and size - 1, or 0 when there is no data.
     */
    private int selectedPosition;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Row height is 40dp, which is 120 pixels at density 3.
        itemHeight = Math.round(40 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        flinging = false;
        // Keeps the previous selection, clamped to the new size, and jumps there without telling
        // the listener.
        setSelectedItemPosition(selectedPosition);
    }

    public List<Object> getData() {
        return data;
    }

    /**
     * Jumps without animation and never calls the listener, unlike scrollToPosition.
     */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        selectedPosition = clamp(position);
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public Object getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public OnWheelChangedListener getOnWheelChangedListener() {
        return onWheelChangedListener;
    }

    /** Moves to position, animated when smooth; the listener hears of it when the wheel stops. */
    public void scrollToPosition(int position, boolean smooth) {
        int target = clamp(position);
        if (!smooth) {
            scroller.forceFinished(true);
            scrollOffset = target * itemHeight;
            settle();
            invalidate();
            return;
        }
        scroller.forceFinished(true);
        scroller.startScroll(0, scrollOffset, 0, target * itemHeight - scrollOffset);
        // With a zero duration or a detached view, no drawing would carry the animation through.
        // So the wheel jumps to the row and settles at once.
        if (scroller.getDuration() == 0 || !isAttachedToWindow()) {
            scroller.abortAnimation();
            scrollOffset = target * itemHeight;
            settle();
        }
        invalidate();
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    /**
     * The offset of the last row; 0 for empty or single-row data.
     */
    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    // Rests on the nearest row and tells the listener when that row is a new one.
    private void settle() {
        flinging = false;
        // Example with itemHeight 120: an offset of 250 gives 250 / 120 ≈ 2.08, so row 2 at offset
        // 240.
        int position = clamp(Math.round(scrollOffset / (float) itemHeight));
        scrollOffset = position * itemHeight;
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelChanged();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent's spec says otherwise, which is 600 pixels at density
        // 3.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Indices of the visible rows plus one extra on each side. With height 600 and offset 240
        // this is -1 to 5, which the loop cuts to the data's range.
        int first = (scrollOffset - getHeight() / 2) / itemHeight - 1;
        int last = (scrollOffset + getHeight() / 2) / itemHeight + 1;
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, last); i++) {
            // Row i is drawn i rows below the middle and shifted up by the offset, so the selected
            // row lands on centerY.
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / (getHeight() / 2f + 1);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            textPaint.setColor(i == selectedPosition ? Color.BLACK : Color.GRAY);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of using y
            // as the baseline.
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
        // The two lines are one row height apart and frame the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            // The last animated frame still returns true, with the scroller finished, so the
            // resting row is settled here.
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        } else if (flinging) {
            settle();
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows, touches are refused and go to other views.
        if (data.isEmpty()) return false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                touching = true;
                lastY = event.getY();
                // Keeps a parent scrolling view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up makes lastY - y positive and moves toward later rows. The offset
                // stays between 0 and maxOffset.
                scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset + Math.round(lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Velocity in pixels per second, capped at the system maximum. It is negated so an
                // upward fling raises the offset, as an upward drag does.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, scrollOffset, 0, velocity, 0, 0, 0, maxOffset());
                    // the fling ends on a whole row
                    int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    // Example: a computed end of 370 rounds to row 3, which is 360, and is then
                    // kept within 0 and maxOffset.
                    scroller.setFinalY(Math.max(0, Math.min(maxOffset(), end)));
                    flinging = true;
                } else {
                    // A slow release animates to the nearest row, and computeScroll settles it
                    // when the animation ends.
                    scroller.startScroll(0, scrollOffset, 0,
                            clamp(Math.round(scrollOffset / (float) itemHeight)) * itemHeight - scrollOffset);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second pointer, go to the default handling.
                return super.onTouchEvent(event);
        }
    }
}
