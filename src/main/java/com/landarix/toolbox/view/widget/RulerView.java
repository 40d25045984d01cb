/*
 * Draggable measuring ruler that keeps its position as a tick count, scrollOffset, where
 * ticksPerUnit ticks equal valuePerTick in value and ticks are one millimetre apart on screen.
 * onDraw starts at the centre tick and walks outwards both ways until it passes the range or the
 * view edge, shifted by the sub-tick drag remainder so the ticks follow the finger. onTouchEvent
 * turns drag distance into clamped whole-tick steps, rounds the remainder on release and reports
 * currentValue to the listener, while the constructor and setValue convert a value into ticks.
 */
package com.landarix.toolbox.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import callback.RulerValueCallback;
import res.Styleable;

public class RulerView extends View {
    /**
     * The touch handler treats this orientation value as horizontal, while onDraw draws its
     * vertical layout for 0 and its horizontal layout for anything else.
     */
    public final int horizontal = 1;
    public Paint paint;
    public int tickWidth;
    public int tickColor;
    public int labelColor;
    public float tickSpacing;
    public int rangeStart = 0; //标尺最小值
    public int rangeEnd = 0; //标尺最大值
    public int ticksPerUnit = 10; //每厘米显示刻度数，这里是1毫米
    public float currentValue = 0; //标尺当前值
    public int orientation;
    public int textSize;
    public int textHeight;
    public ValueChangeListener valueChangeListener = null;
    /**
     * Position in ticks, not value units: value = scrollOffset * valuePerTick / ticksPerUnit, so
     * 253 ticks with 10 per unit and 1 per block gives 25.3.
     */
    public float scrollOffset = 0;
    public int valuePerTick; //每个大刻度代表的值
    /**
     * Sub-tick remainder of the current drag in pixels, kept between -tickSpacing and tickSpacing;
     * onDraw offsets every tick by it.
     */
    public float dragDistance = 0;
    public float lastY = 0;
    public float lastX = 0;
    /**
     * Lower limit in value units, turned into ticks with integer division as minValue /
     * valuePerTick * ticksPerUnit: 30 ticks, value 3, when valuePerTick is 1 and ticksPerUnit is
     * 10.
     */
    public final int minValue = 3;
    public final int tickOffset = ScreenUtil.dpToPx(0.0f);
    public final int labelOffset = ScreenUtil.dpToPx(10.0f);
    public int borderWidth = ScreenUtil.dpToPx(2.0f);


    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.RulerView);
        // One tick is one millimetre converted to pixels with the system display metrics, not the
        // view's own resources.
        tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1,
                Resources.getSystem().getDisplayMetrics());
        // Read properties.
        rangeStart = ta.getInt(4, rangeStart);
        // ticksPerUnit is read two lines later, so rangeEnd falls back to its initial 10, and the
        // currentValue default is the midpoint of the two range values just read.
        rangeEnd = ta.getInt(11, ticksPerUnit);
        currentValue = ta.getFloat(1, (rangeStart + rangeEnd) / 2.0f);
        ticksPerUnit = ta.getInt(6, ticksPerUnit);
        valuePerTick = ta.getInt(12, 1);
        textSize = ta.getDimensionPixelSize(14, ScreenUtil.dpToPx(16.0f));
        labelColor = ta.getColor(13, Color.WHITE);
        tickWidth = ta.getDimensionPixelSize(9, ScreenUtil.dpToPx(2.0f));
        tickColor = ta.getColor(8, Color.BLACK);
        orientation = ta.getInt(0, 0);
        int borderColor = ta.getColor(2, Color.RED);
        int cursorResourceId = ta.getResourceId(3, -1);
        cursorColor = getResources().getColor(R.color.colorAccent);
        borderWidth = ta.getDimensionPixelOffset(10, ScreenUtil.dpToPx(2.0f));
        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fr = paint.getFontMetrics();
        // Full font height, used as the margin by which vertical drawing runs past the view edges
        // so partly visible labels still appear.
        textHeight = (int) (fr.bottom - fr.top);
        // Float division here, so 25.3 becomes 253 ticks with the example units; drawing truncates
        // it to a whole tick.
        scrollOffset = currentValue / valuePerTick * ticksPerUnit;
    }

    /**
     * Although this is declared after the constructor, its initializer runs before the constructor
     * body, so the colour set there is kept.
     */
    public int cursorColor = 0;

    public float getCurrentValue() {
        return currentValue;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (valueChangeListener != null) {
            ((RulerValueCallback) valueChangeListener).updateRulerValue(currentValue);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (orientation == 0) {//纵向
            // The cursor bitmap is pinned to the right edge and centred vertically, level with the
            // centre tick.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toolbox_icon_ruler_cursor);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Rect src = new Rect(0, 0, w, h);
            Rect dst = new Rect(getWidth() - bitmap.getWidth(), getHeight() / 2 - bitmap.getHeight() / 2,
                    getWidth(), getHeight() / 2 + bitmap.getHeight() / 2);
            canvas.drawBitmap(bitmap, src, dst, paint);

            paint.setColor(tickColor);
            paint.setStrokeWidth(tickWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setStrokeWidth(tickWidth);
            // Starts at the centre, shifted by the drag remainder; values grow downward, and only
            // the first tick drawn, the current position, gets cursorColor.
            float drawY = (getHeight() >> 1) + dragDistance;
            //自中心向上画
            int unit = (int) scrollOffset;
            paint.setStyle(Paint.Style.FILL);
            while (true) {
                if (unit == (int) scrollOffset) {
                    paint.setColor(cursorColor);
                } else {
                    paint.setColor(tickColor);
                }
                //画刻度线
                if (unit % (ticksPerUnit / 2) == 0) {
                    if (unit % (ticksPerUnit) == 0) {
                        canvas.drawLine(getWidth() - tickOffset, drawY, getWidth() * 5 / 10 -
                                tickOffset, drawY, paint);
                        // The integer label is the block number times valuePerTick; its right edge
                        // ends labelOffset left of the half-width, and the font top and bottom
                        // centre it on the line.
                        String str = Integer.toString(unit / ticksPerUnit * valuePerTick);
                        float tmpStringWidth = paint.measureText(str);
                        float x = getWidth() / 2.0f - tmpStringWidth / 2.0f - labelOffset;
                        Paint.FontMetrics fr = paint.getFontMetrics();
                        canvas.drawText(str, x, drawY - (fr.top + fr.bottom) / 2.0f, paint);
                    } else {
                        canvas.drawLine(getWidth() - tickOffset, drawY, getWidth() * 6 / 10 - tickOffset, drawY, paint);
                    }
                } else {//这条线是最短的刻度线
                    canvas.drawLine(getWidth() - tickOffset, drawY, getWidth() * 8 / 10 - tickOffset, drawY, paint);
                }
                //坐标向上递减
                unit--;
                //完成顶端值,跳出循环
                if (unit < rangeStart / valuePerTick * ticksPerUnit) {
                    break;
                }
                // The loop has already stopped after the tick at rangeStart in tick units; it also
                // stops once the line is more than a text height above the top, so a label
                // straddling the edge still draws.
                drawY -= tickSpacing;
                //超过控件的范围,跳出循环
                if (drawY < 0 - textHeight) {
                    break;
                }
            }
            //自中心向下画
            float tmpDrawY = getHeight() / 2.0f + dragDistance;
            unit = (int) scrollOffset;
            // Pre-increment skips the centre tick drawn above and includes the tick at rangeEnd;
            // the edge test runs before drawing, so nothing beyond height + textHeight is drawn.
            while (++unit <= rangeEnd / valuePerTick * ticksPerUnit) {
                tmpDrawY += tickSpacing;
                if (tmpDrawY > getHeight() + textHeight) {
                    break;
                }
                if (unit % (ticksPerUnit / 2) == 0) {
                    if (unit % (ticksPerUnit) == 0) {
                        canvas.drawLine(getWidth() - tickOffset, tmpDrawY, getWidth() * 5 / 10 -
                                        tickOffset,
                                tmpDrawY, paint);
                        String string = Integer.toString(unit / ticksPerUnit * valuePerTick);
                        float tmpStringWidth = paint.measureText(string);
                        float x = getWidth() / 2.0f - tmpStringWidth / 2.0f - labelOffset;
                        Paint.FontMetrics fr = paint.getFontMetrics();
                        canvas.drawText(string, x, tmpDrawY - (fr.top + fr.bottom) / 2.0f,
                                paint);
                    } else {
                        canvas.drawLine(getWidth() - tickOffset, tmpDrawY,
                                getWidth() * 6 / 10 - tickOffset, tmpDrawY, paint);
                    }
                } else {//这条线是最短的刻度线
                    canvas.drawLine(getWidth() - tickOffset, tmpDrawY,
                            getWidth() * 8 / 10 - tickOffset, tmpDrawY, paint);
                }
            }
            return;
        }
        // 横向: draw current value
        paint.setColor(Color.RED);
        // The red centre marker is drawn first, from the bottom edge up to half the height; the
        // ticks also rise from the bottom edge.
        paint.setStrokeWidth(ScreenUtil.dpToPx(2.0f));
        canvas.drawLine(getWidth() / 2, getHeight(), getWidth() / 2, getHeight() / 2, paint);

        // inner ruler
        paint.setColor(tickColor);
        paint.setStrokeWidth(tickWidth);
        float tmpDrawX = getWidth() / 2 + dragDistance;
        // tmpUnit is a float holding a truncated tick, so labels use float division and
        // Float.toString, giving 3.0 for tick 30.
        float tmpUnit = (int) scrollOffset;
        while (true) {
            //画刻度线
            if (tmpUnit % (ticksPerUnit / 2) == 0) {
                // Long, medium and short lines are 1/2, 2/5 and 1/5 of the height tall; the label
                // sits above the long line in labelColor, then the colour returns to tickColor.
                if (tmpUnit % (ticksPerUnit) == 0) {
                    canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() / 2, paint);
                    String string = Float.toString(tmpUnit / ticksPerUnit * valuePerTick);
                    paint.setColor(labelColor);
                    canvas.drawText(string, tmpDrawX - paint.measureText(string) / 2, getHeight() /
                            2 - textHeight / 2, paint);
                    paint.setColor(tickColor);
                } else {
                    canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() * 3 / 5, paint);
                }
            } else {//这条线是最短的刻度线
                canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() * 4 / 5, paint);
            }
            //坐标向左递减
            tmpUnit--;
            //完成顶端值,跳出循环
            if (tmpUnit < rangeStart / valuePerTick * ticksPerUnit) {
                break;
            }
            tmpDrawX -= tickSpacing;
            //超过控件的范围,跳出循环
            if (tmpDrawX < 0 - paint.measureText("10000")) {
                break;
            }
        }
        tmpDrawX = getWidth() / 2 + dragDistance;
        tmpUnit = (int) scrollOffset;
        while (true) {
            tmpUnit++;
            if (tmpUnit > rangeEnd / valuePerTick * ticksPerUnit) {
                break;
            }
            tmpDrawX += tickSpacing;
            if (tmpDrawX > getWidth() + paint.measureText("10000")) {
                break;
            }
            if (tmpUnit % (ticksPerUnit / 2) == 0) {
                if (tmpUnit % (ticksPerUnit) == 0) {
                    canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() / 2, paint);
                    String string = Float.toString(tmpUnit / ticksPerUnit * valuePerTick);
                    paint.setColor(labelColor);
                    canvas.drawText(string, tmpDrawX - paint.measureText(string) / 2, getHeight() /
                            2 - textHeight / 2, paint);
                    paint.setColor(tickColor);
                } else {
                    canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() * 3 / 5, paint);
                }
            } else {//这条线是最短的刻度线
                canvas.drawLine(tmpDrawX, getHeight(), tmpDrawX, getHeight() * 4 / 5, paint);
            }
        }
        return;
    }

    public interface ValueChangeListener extends RulerValueCallback {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float distance;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (orientation == horizontal) {
                    lastX = event.getX();
                } else {
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (orientation == horizontal) {
                    dragDistance = event.getX() - lastX;
                    distance = Math.abs(dragDistance);
                    // Whole ticks are applied only after a drag of at least one tick; the last
                    // touch point then moves by those ticks, and the remainder stays in
                    // dragDistance.
                    if (distance >= tickSpacing) {
                        // Moving right or down lowers the value: a 27 px drag with 10 px ticks
                        // subtracts 2 ticks, and the result is then clamped to rangeEnd and to the
                        // minValue limit, both in ticks.
                        scrollOffset -= (int) (dragDistance / tickSpacing * 1);
                        if (scrollOffset > rangeEnd / valuePerTick * ticksPerUnit) {
                            scrollOffset = rangeEnd / valuePerTick * ticksPerUnit;
                        }
                        if (scrollOffset < minValue / valuePerTick * ticksPerUnit) {
                            scrollOffset = minValue / valuePerTick * ticksPerUnit;
                        }
                        // The reference point moves only by the ticks applied, leaving the 7 px
                        // remainder for the next move; % keeps the sign, so a -27 px drag leaves
                        // -7.
                        lastX = event.getX() - dragDistance % tickSpacing;
                    }
                    dragDistance = dragDistance % tickSpacing;
                } else {
                    dragDistance = event.getY() - lastY;
                    distance = Math.abs(dragDistance);
                    if (distance >= tickSpacing) {
                        scrollOffset -= (int) (dragDistance / tickSpacing * 1);
                        if (scrollOffset > rangeEnd / valuePerTick * ticksPerUnit) {
                            scrollOffset = rangeEnd / valuePerTick * ticksPerUnit;
                        }
                        if (scrollOffset < minValue / valuePerTick * ticksPerUnit) {
                            scrollOffset = minValue / valuePerTick * ticksPerUnit;
                        }
                        lastY = event.getY() - dragDistance % tickSpacing;
                    }
                    dragDistance = dragDistance % tickSpacing;
                }
                // Redraws on every move, but currentValue is recomputed only when a listener is
                // set.
                invalidate();
                if (valueChangeListener != null) {
                    currentValue = scrollOffset * valuePerTick / ticksPerUnit;
                    if (valueChangeListener != null) {
                        ((RulerValueCallback) valueChangeListener).updateRulerValue(currentValue);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release the remainder is rounded: more than half a tick steps one more tick,
                // e.g. +6 px with 10 px ticks lowers scrollOffset by 1; each direction checks only
                // the bound it moves towards.
                distance = dragDistance;
                if (distance > 0.0f) {
                    if (distance > tickSpacing / 2.0f) {
                        scrollOffset -= 1;
                        if (scrollOffset < minValue / valuePerTick * ticksPerUnit) {
                            scrollOffset = minValue / valuePerTick * ticksPerUnit;
                        }
                    }
                } else if (distance < 0.0f) {
                    if (Math.abs(distance) > tickSpacing / 2.0f) {
                        scrollOffset += 1;
                        if (scrollOffset > rangeEnd / valuePerTick * ticksPerUnit) {
                            scrollOffset = rangeEnd / valuePerTick * ticksPerUnit;
                        }
                    }
                }
                dragDistance = 0.0f;
                invalidate();
                if (valueChangeListener != null) {
                    currentValue = scrollOffset * valuePerTick / ticksPerUnit;
                    if (valueChangeListener != null) {
                        ((RulerValueCallback) valueChangeListener).updateRulerValue(currentValue);
                    }
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture arriving here after
        // ACTION_DOWN.
        return true;
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setValue(float value) {
        currentValue = value;
        // Only a lower limit of 3 is enforced here, and the listener is not called; the tick
        // position is rederived with float division.
        if (currentValue < 3)
            currentValue = 3;
        scrollOffset = currentValue / valuePerTick * ticksPerUnit;
        invalidate();
    }
}
