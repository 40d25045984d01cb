/*
 * Draws a download indicator. While progress is negative it shows a bitmap icon; otherwise it
 * draws a full pale ring with an accent-coloured arc over it that grows clockwise from the top.
 * setProgress stores the value and requests a redraw. onSizeChanged keeps the arc bounds in step
 * with the view size, and onMeasure makes the view at least as large as the icon.
 */
package com.landarix.typeface.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

public class DownloadProgressView extends View {
  public Bitmap icon;
  public Paint paint;
  public RectF arcBounds;
  /**
   * A negative value selects the icon. setProgress caps values at 1 but does not raise low ones,
   * so any negative input brings the icon back.
   */
  public float progress = -1;

  public DownloadProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeWidth(ScreenUtil.dpToPx(2));
    arcBounds = new RectF();

    icon = BitmapFactory.decodeResource(getResources(), R.drawable.typeface_icon_item_download);
  }

  public void setProgress(float progress) {
    this.progress = Math.min(progress, 1);
    invalidate();
  }

  @Override public final void onDraw(Canvas canvas) {
    if (progress < 0) {
      canvas.drawBitmap(icon, 0, 0, paint);
    }
    else {
      paint.setColor(0xfffff0f2);
      float cx = arcBounds.centerX();
      float cy = arcBounds.centerY();
      float r = arcBounds.width() / 2;
      canvas.drawCircle(cx, cy, r, paint);

      paint.setColor(getContext().getColor(R.color.colorAccent));
      float startAngle = -90;
      // Example: progress 0.25 gives a 90 degree sweep from 12 o'clock to 3 o'clock.
      float sweepAngle = 360 * progress;
      canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }
  }

  @Override public final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    int minWidth = Math.max(icon.getWidth(), getMinimumWidth());
    int minHeight = Math.max(icon.getHeight(), getMinimumHeight());
    setMeasuredDimension(resolveSize(minWidth, widthSpec), resolveSize(minHeight, heightSpec));
  }

  @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float sw = paint.getStrokeWidth();
    // Insetting by half the stroke width keeps the whole stroke inside the view. With w of 100 and
    // a stroke of 4, the bounds run from 2 to 98 on each axis.
    arcBounds.set(sw / 2, sw / 2, w - sw / 2, h - sw / 2);
  }
}
