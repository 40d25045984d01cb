/*
 * Shows one character scaled to fill the view's height. onMeasure searches for the largest text
 * size whose line height fits, then derives the width from that size. onDraw centres the
 * character, either upright or turned a quarter turn counter-clockwise. The text size is held only
 * in the shared paint and is set during measuring, so drawing uses whatever the last measure
 * chose.
 */
package com.landarix.toolbox.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.landarix.yxslib.util.ScreenUtil;

public class BannerTextView extends View {
    public TextPaint paint;
    public int orientation;
    public char text;

    public BannerTextView(ComponentActivity context) {
        super(context);
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public BannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (!isInLayout())
            requestLayout();
    }

    /**
     * Ascent-to-descent height plus a twentieth of the text size as padding, e.g. 2 px at size 40.
     */
    private float getTextHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float tmp = metrics.descent - metrics.ascent;
        tmp += paint.getTextSize() / 20.0f;
        return tmp;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int defaultSize = ScreenUtil.dpToPx(50.0f);
            height = resolveSize(Math.max(getMinimumHeight(), defaultSize), heightMeasureSpec);
        }

        // Find the largest text size that fits the height, then compute width.
        int textWidth = 0;
        // Binary search: textMin holds the largest size found to fit and textMax a size known or
        // assumed too big; with height 100 the first probe is 50, and the loop ends when the two
        // are adjacent.
        int textMin = 0;
        int textMax = height;
        int textSize = (textMin + textMax) / 2;
        while (textMin + 1 < textMax) {
            textSize = (textMin + textMax) / 2;
            paint.setTextSize(textSize);
            float textHeight = getTextHeight();
            if (textHeight <= height) {
                textMin = textSize;
            } else {
                textMax = textSize;
            }
        }
        paint.setTextSize(textMin);
        // Rotated text lies along the height, so its width is the line height, not the glyph
        // advance.
        if (orientation == 0) {
            textWidth = (int) Math.ceil(paint.measureText(String.valueOf(text)));
        } else {
            textWidth = (int) Math.ceil(getTextHeight());
        }
        if (getMinimumWidth() > textWidth) {
            textWidth = getMinimumWidth();
        }
        int width = resolveSize(textWidth, widthMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        String str = String.valueOf(text);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        if (orientation == 0) {
            canvas.drawText(str, viewWidth / 2.0f, viewHeight / 2.0f - (metrics.top + metrics.bottom) / 2.0f, paint);
        } else {
            // After rotating by -90 and shifting by the height, drawing at (x, y) lands at view
            // (y, height - x), so (height/2, width/2) is the centre and the text reads bottom to
            // top.
            canvas.save();
            canvas.rotate(-90.0f);
            canvas.translate(-viewHeight, 0.0f);
            canvas.drawText(str, viewHeight / 2.0f, viewWidth / 2.0f - (metrics.top + metrics.bottom) / 2.0f, paint);
            canvas.restore();
        }
    }

    /**
     * The width depends on the glyph, so a layout is requested as well as a redraw.
     */
    public void setText(char ch) {
        text = ch;
        if (!isInLayout())
            requestLayout();
        invalidate();
    }
}
