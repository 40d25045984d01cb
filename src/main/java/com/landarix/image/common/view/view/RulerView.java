/*
 * Draws a ruler along the bottom edge when horizontal, or along the right edge when vertical, with
 * ticks and labels placed at whole units. Layout attributes give the orientation, the unit count
 * and the color. The setters give the pixel length and value per unit and the long, short and
 * label intervals; all must be positive before the first draw, because onDraw takes remainders by
 * them.
 */
package com.landarix.image.common.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.yxslib.util.ScreenUtil;

import app.resource.ResourceIds;

public class RulerView extends View {
    public float unitValue;
    public float unitLength;
    public Paint paint;
    public int longSpace;//长刻度间隔值
    public int shortSpace;//短刻度间隔值
    public int textSpace;//数字间隔值
    public boolean horizontal;
    public int horizontalScale, verticalScale;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.ATTR_TOOL);
        // Attributes are read by index within ResourceIds.ATTR_TOOL: index 1 is the orientation
        // (default horizontal), indices 0 and 3 are the unit counts for each orientation, and
        // index 2 is the color.
        horizontal = array.getBoolean(1, true);
        horizontalScale = array.getInteger(0, 0);
        verticalScale = array.getInteger(3, 0);
        int color = array.getColor(2, Color.BLACK);
        array.recycle();
        paint = new Paint();
        paint.setStrokeWidth(ScreenUtil.dpToPx(1f));
        paint.setTextSize(ScreenUtil.dpToPx(7f));
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //刻度尺长刻度、短刻度、文字高度
        int scale = horizontal ? horizontalScale : verticalScale;
        int longY = (horizontal ? getHeight() : getWidth()) / 3;
        int shortY = (horizontal ? getHeight() : getWidth()) / 6;
        int len = Math.round(unitLength);
        int max = scale * len;//总共要绘制的长度
        float offset = 0;
        int value = 0;
        // Steps in whole pixels and adds the drift between unitLength and its rounding once that
        // drift reaches a pixel. With unitLength 10.4 (len 10), offset is 0.4, 0.8, 1.2, 1.6 and
        // 2.0 on the first five passes, which gives x = 0, 10, 21, 31 and 42.
        for (int i = 0; i <= max; i += len) {
            offset += unitLength - len;
            int x;
            if (Math.abs(offset) >= 1) {
                x = i + (int) offset;
            } else {
                x = i;
            }
            // i is always a multiple of len, so these tests work on the unit count: with longSpace
            // 10 and shortSpace 5, units 0, 10 and 20 get long ticks and units 5 and 15 get short
            // ones.
            boolean isLongTick = i % (longSpace * len) == 0;
            boolean isShortTick = i % (shortSpace * len) == 0;
            if (isLongTick || isShortTick) {
                float startX, startY, stopY, stopX;
                if (horizontal) {
                    startX = getPaddingLeft() + x;
                    startY = getHeight() - (isLongTick ? longY : shortY);
                    stopY = getHeight();
                    stopX = startX;
                } else {
                    startX = getWidth() - (isLongTick ? longY : shortY);
                    stopX = getWidth();
                    startY = getPaddingTop() + x;
                    // Moves the first vertical tick down by half the stroke so it is not cut off
                    // at the top edge; the first vertical label gets a matching half-width shift.
                    if (i == 0) {
                        startY += paint.getStrokeWidth() / 2f;
                    }
                    stopY = startY;
                }
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
            if (i % (textSpace * len) == 0) {//数字间隔
                if (horizontal) {
                    canvas.drawText(String.valueOf(value), getPaddingLeft() + x, longY + 5, paint);
                } else {
                    canvas.save();
                    canvas.rotate(90);//翻转90度让他竖起来，旋转的时候坐标轴也跟着旋转了
                    float drawX = getPaddingTop() + x;
                    if (i == 0) drawX += paint.measureText(String.valueOf(value)) / 2f;
                    // After the 90 degree rotation, canvas x runs down the view and canvas y runs
                    // leftward. So drawX sets the label's height, and -longY + 10 places it longY
                    // - 10 pixels from the left edge.
                    canvas.drawText(String.valueOf(value), drawX, -longY + 10, paint);
                    canvas.restore();
                }
                // The value is truncated on every label, so fractions are lost step by step:
                // unitValue 0.5 with textSpace 5 gives 0, 2, 4, 6 rather than 0, 2.5, 5, 7.5.
                value = (int) (textSpace * unitValue + value);//数字增长
            }
        }
    }

    public float getUnitLength() {
        return unitLength;
    }

    public void setUnitLength(float unitLength) {
        this.unitLength = unitLength;
    }

    public void setUnitValue(float unitValue) {
        this.unitValue = unitValue;
    }

    public void setLongSpace(int longSpace) {
        this.longSpace = longSpace;
    }

    public void setShortSpace(int shortSpace) {
        this.shortSpace = shortSpace;
    }

    public void setTextSpace(int textSpace) {
        this.textSpace = textSpace;
    }
}
