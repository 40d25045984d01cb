/*
 * Shows a sample of a table frame style as one horizontal line across the padded content area. The
 * line is vertically centred. Both onMeasure and onDraw call FrameStyleRenderer.applyStyle with
 * the current style and 2 before using the paint. The measured height therefore follows the stroke
 * width that the style sets. setFrameStyle stores the new style and requests a redraw.
 */
package com.landarix.note.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.note.model.entity.element.TableElement.FrameStyle;
import com.landarix.yxslib.util.ScreenUtil;

import render.FrameStyleRenderer;

public class FrameStyleView extends View {
  public Paint paint;
  public Path path;
  public FrameStyle frameStyle = FrameStyle.NORMAL;

  /* <editor-fold desc="Constructor"> */

  public FrameStyleView(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(getContext().getColor(R.color.colorBlack));

    path = new Path();
  }

  /* </editor-fold> */
  /* <editor-fold desc="Properties"> */

  public FrameStyle getFrameStyle() {
    return frameStyle;
  }

  public void setFrameStyle(FrameStyle frameStyle) {
    this.frameStyle = frameStyle;
    invalidate();
  }

  /* </editor-fold> */
  /* <editor-fold desc="Events"> */

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Padding is subtracted so the line spans only the content area, starting at paddingLeft.
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int height = getHeight() - getPaddingTop() - getPaddingBottom();

    // draw a horizontal sample line in the current frame style
    FrameStyleRenderer.applyStyle(frameStyle, paint, 2);
    // Centre of the content area, for example paddingTop 4 and a content height of 10 give y0 = 9.
    int y0 = getPaddingTop() + height / 2;
    path.reset();
    path.moveTo(getPaddingLeft(), y0);
    path.lineTo(getPaddingLeft() + width, y0);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = ScreenUtil.dpToPx(84);
    int desiredWidth = size + getPaddingLeft() + getPaddingRight();
    // The style must be applied before the stroke width is read, so the desired height is that
    // width rounded up plus vertical padding; a 2.5 px stroke with no padding asks for 3 px.
    FrameStyleRenderer.applyStyle(frameStyle, paint, 2);
    int desiredHeight = (int) Math.ceil(paint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
    // The minimum size raises the request, and resolveSize then fits it to the parent's
    // constraints.
    int width = resolveSize(Math.max(desiredWidth, getMinimumWidth()), widthMeasureSpec);
    int height = resolveSize(Math.max(desiredHeight, getMinimumHeight()), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  /* </editor-fold> */
}
