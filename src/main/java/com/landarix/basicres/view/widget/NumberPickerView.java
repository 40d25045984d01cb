/*
 * Draws a rounded box split into three equal parts: a subtract icon on the left, the current value
 * (or its string from a resource array) in the middle, and an add icon on the right. Taps on the
 * outer parts step value by one within min and max, notify the listener and redraw. A tap only
 * counts if the finger lifts within the slop of where it went down. bounds is set in onSizeChanged
 * and read by both onDraw and onTouchEvent, so a size pass must come before either.
 */
package com.landarix.basicres.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ArrayRes;
import androidx.core.view.ViewConfigurationCompat;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import res.Styleables;

public class NumberPickerView extends View {
    public Paint paint;
    public Bitmap subtractIcon, addIcon;
    public TextPaint textPaint;

    public int min = 0, max = 100;
    /**
     * When textValues is set, value is used as an index into it, so it must then stay within 0 to
     * textValues.length - 1.
     */
    public int value;
    /**
     * Null for plain numbers; when set, min is 0 and max is its last index.
     */
    public String[] textValues;

    /**
     * Distance in pixels a pointer may move away from downPoint before the gesture stops counting
     * as a tap.
     */
    public int touchSlop;
    public PointF downPoint;

    /**
     * True from a down on an outer part until the gesture moves past the slop, a second pointer
     * lands, the finger lifts or the gesture is cancelled.
     */
    public boolean dragging;
    public RectF bounds;
    public OnValueChangeListener onValueChangeListener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.NumberPickerView);
            // Read before the array branch, so setValueArray below can clamp it to the array's
            // index range.
            value = a.getInt(4, value);
            int arrayResId = a.getResourceId(5, -1);
            // -1 means no array resource was given; then min and max come from the attributes
            // instead of the array length.
            if (arrayResId == -1) {
                min = a.getInt(2, min);
                max = a.getInt(1, max);
            } else {
                setValueArray(arrayResId);
            }

            int subtractIconResId = a.getResourceId(3, R.drawable.widget_icon_number_picker_subtract);
            int addIconResId = a.getResourceId(0, R.drawable.widget_icon_number_picker_add);
            subtractIcon = BitmapFactory.decodeResource(getResources(), subtractIconResId);
            addIcon = BitmapFactory.decodeResource(getResources(), addIconResId);

            a.recycle();
        } else {
            subtractIcon = BitmapFactory.decodeResource(getResources(), R.drawable.widget_icon_number_picker_subtract);
            addIcon = BitmapFactory.decodeResource(getResources(), R.drawable.widget_icon_number_picker_add);
        }

        paint = new Paint();
        paint.setColor(getContext().getColor(R.color.strokeColorForth));
        paint.setStrokeWidth(ScreenUtil.dpToPx(2f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setTextSize(ScreenUtil.dpToPx(21f));
        textPaint.setColor(getContext().getColor(R.color.textColorPrimary));

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = ViewConfigurationCompat.getScaledHoverSlop(configuration);
        downPoint = new PointF();
    }

    public int getValue() {
        return value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 边框
        paint.setAlpha(255);
        // A corner radius of half the height turns the ends into semicircles; for a height of 40
        // px the radius is 20.
        float rx = bounds.height() / 2f;
        canvas.drawRoundRect(bounds, rx, rx, paint);
        // A width of 300 gives parts of 100 each, with dividers at 100 and 200 from bounds.left.
        float partWidth = bounds.width() / 3f;
        canvas.drawLine(bounds.left + partWidth, bounds.top, bounds.left + partWidth, bounds.bottom, paint);
        canvas.drawLine(bounds.left + partWidth * 2f, bounds.top, bounds.left + partWidth * 2f, bounds.bottom, paint);
        // 减小按钮
        if (value <= min) {
            // (int)(255 * 2 / 5) is 102, which dims the subtract icon when value is already at
            // min; the bitmap is drawn with this same paint alpha.
            paint.setAlpha((int) (255f * 2f / 5f));
        } else {
            paint.setAlpha(255);
        }
        // Centers the icon in the left part: a part 100 wide and an icon 24 wide give a left
        // offset of 38.
        float subtractIconLeft = bounds.left + (partWidth - subtractIcon.getWidth()) / 2f;
        float subtractIconTop = bounds.top + (bounds.height() - subtractIcon.getHeight()) / 2f;
        canvas.drawBitmap(subtractIcon, subtractIconLeft, subtractIconTop, paint);
        // 增加按钮
        if (value >= max) {
            paint.setAlpha((int) (255f * 2f / 5f));
        } else {
            paint.setAlpha(255);
        }
        float addIconLeft = bounds.left + partWidth * 2f + (partWidth - addIcon.getWidth()) / 2f;
        float addIconTop = bounds.top + (bounds.height() - addIcon.getHeight()) / 2f;
        canvas.drawBitmap(addIcon, addIconLeft, addIconTop, paint);
        // 文字
        String text = textValues == null ? String.valueOf(value) : textValues[value];
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the midpoint of the font's top and bottom lands on the vertical
        // center; top is negative and bottom positive, so half their sum is subtracted.
        float textLineY = bounds.top + bounds.height() / 2f - (fm.top + fm.bottom) / 2f;
        canvas.drawText(text, bounds.left + bounds.width() / 2f, textLineY, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets by half the stroke so that a stroke drawn along bounds stays inside the view,
        // since the stroke straddles the path half inside and half outside.
        float strokeOffset = paint.getStrokeWidth() / 2f;
        bounds = new RectF(getPaddingLeft() + strokeOffset,
                getPaddingTop() + strokeOffset,
                w - getPaddingRight() - strokeOffset,
                h - getPaddingBottom() - strokeOffset);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        // Taken before the switch, so once tracking has started, every later event of the gesture
        // is consumed, including the lift that clears dragging.
        boolean consumed = dragging;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only downs on the outer thirds start tracking; with a width of 300, x below 100
                // or above 200 qualifies, and the middle third falls through to the default
                // handling.
                if (event.getX() < bounds.width() / 3f
                        || bounds.width() / 3f * 2f < event.getX()) {
                    dragging = true;
                    consumed = true;
                    downPoint.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                if (dragging) {
                    float xDiff = Math.abs(event.getX() - downPoint.x);
                    float yDiff = Math.abs(event.getY() - downPoint.y);
                    if (xDiff >= touchSlop || yDiff >= touchSlop) {
                        dragging = false;
                    }
                }
                break;
            // A second finger ends tracking, so the lift that follows changes nothing.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dragging) {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float xDiff = Math.abs(event.getX() - downPoint.x);
                    float yDiff = Math.abs(event.getY() - downPoint.y);
                    // Both axes must stay under the slop for the lift to count as a tap.
                    if (xDiff < touchSlop && yDiff < touchSlop) {
                        if (event.getX() < bounds.width() / 3f
                                || bounds.width() / 3f * 2f < event.getX()) {
                            int newValue;
                            if (event.getX() < bounds.width() / 3f) {
                                // The step is clamped: at value == min the new value equals value,
                                // so nothing is reported or redrawn.
                                newValue = Math.max(min, value - 1);
                            } else {
                                newValue = Math.min(value + 1, max);
                            }
                            // The listener is called only on a real change, after value is stored,
                            // so calling getValue inside it returns the new value.
                            if (newValue != value) {
                                value = newValue;
                                if (onValueChangeListener != null) {
                                    onValueChangeListener.onValueChanged(value);
                                }
                                invalidate();
                            }
                        }
                    }
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }

        return consumed || super.onTouchEvent(event);
    }

    public void setOnValueChangeListener(OnValueChangeListener l) {
        this.onValueChangeListener = l;
    }

    public void setValue(int newValue) {
        // Clamps into min..max; with a range of 0..100, setValue(150) stores 100. No listener call
        // is made here, unlike a tap.
        newValue = Math.min(Math.max(min, newValue), max);
        if (newValue != value) {
            value = newValue;
            invalidate();
        }
    }

    public void setValueArray(@ArrayRes int resId) {
        textValues = getResources().getStringArray(resId);
        // The array's indices become the range: three strings give min 0 and max 2.
        min = 0;
        max = textValues.length - 1;
        int newValue = Math.min(Math.max(min, value), max);
        if (newValue != value) {
            value = newValue;
            invalidate();
        }
        // Redraws even when value did not move, since the text shown for it now comes from the new
        // array.
        invalidate();
    }

    public interface OnValueChangeListener {
        void onValueChanged(int newValue);
    }
}
