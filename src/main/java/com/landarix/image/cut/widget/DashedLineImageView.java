/*
 * An image view that draws straight divider lines over its image. Each line is a white stroke with
 * a gray dashed stroke on top, along the same path. addSegment appends a segment and requests a
 * redraw, and onDraw paints every stored segment after the image itself. setDividerLineThickness
 * makes the white stroke 1 dp wider than the dashes, so a white edge shows around them.
 */
package com.landarix.image.cut.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

public class DashedLineImageView extends AppCompatImageView {

    public static final class LineSegment{
        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;

        public LineSegment(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
    }

    public Paint dashPaint;
    public Paint linePaint;
    public ArrayList<LineSegment> segments;

    public DashedLineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dashPaint = new Paint();
        dashPaint.setColor(Color.GRAY);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes are 5 px on and 5 px off, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5,5}, 0));
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);

        segments = new ArrayList<>();
    }

    public final void addSegment(float startX, float startY, float endX, float endY){
        LineSegment segment = new LineSegment(startX, startY,endX, endY);
        segments.add(segment);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The white line is drawn before the dashed path, so the dashes land on top; swapping the
        // two calls would cover the dashes.
        for (LineSegment segment : segments) {
            canvas.drawLine(segment.startX,segment.startY,segment.endX,segment.endY,linePaint);
            Path path = new Path();
            path.moveTo(segment.startX, segment.startY);
            path.lineTo(segment.endX, segment.endY);
            canvas.drawPath(path, dashPaint);
        }
    }

    public void setDividerLineThickness(float thickness) {
        dashPaint.setStrokeWidth(thickness);
        // Example: with thickness 2 and 1 dp converting to 3 px, the dashes are 2 px wide and the
        // white line is 5 px.
        linePaint.setStrokeWidth(thickness + ScreenUtil.dpToPx(1.0F));
        invalidate();
    }
}
