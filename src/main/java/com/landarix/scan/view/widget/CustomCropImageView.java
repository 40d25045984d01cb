/*
 * Holds four corners in bitmap pixel coordinates. For drawing and hit testing it maps them into
 * view coordinates through the image matrix plus padding; while a corner is dragged, it maps
 * touches back through the inverse matrix. cropPoints stays null until a bitmap is set, and while
 * it is null, onDraw draws only the picture and touches go to the superclass. dragIndex carries
 * the drag from ACTION_DOWN through the moves to ACTION_UP or ACTION_CANCEL, and the listener
 * hears of the corners only at that end.
 */
package com.landarix.scan.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a scanned page and four corner points (left-top, right-top, right-bottom, left-bottom,
 * in bitmap pixels) that the user drags onto the paper's corners; the scan is then cut out along
 * them (getBitmap(), getCropPoints(), getRotateDegrees()).
 */
public class CustomCropImageView extends AppCompatImageView {

    /** Told each time the user has moved a corner. */
    public interface OnCropPointsListener {
        void onCropPointsChanged(Point[] points);
    }

    /**
     * Touch radius in dp. Corners are drawn with a third of it, so at density 3 a touch within 72
     * px hits a corner drawn 24 px wide in radius.
     */
    private static final float TOUCH_RADIUS_DP = 24f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Point[] cropPoints;
    private int rotateDegrees;
    /**
     * -1 while no corner is held; otherwise 0 to 3, the index into cropPoints of the corner being
     * dragged.
     */
    private int dragIndex = -1;
    private OnCropPointsListener listener;

    public CustomCropImageView(Context context) {
        this(context, null);
    }

    public CustomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        linePaint.setStyle(Paint.Style.STROKE);
        // Stroke width of 2 dp, converted to pixels with the display density.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        pointPaint.setColor(Color.WHITE);
    }

    /** Shows the page to crop, with the corners on the whole picture. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new picture always starts at 0 degrees.
        this.rotateDegrees = 0;
        setImageBitmap(bitmap);
        reset();
    }

    /** Puts the corners back on the corners of the whole picture. */
    public void reset() {
        if (bitmap == null) {
            cropPoints = null;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Corners run clockwise from the top-left. An 800x600 bitmap gives (0,0), (800,0),
            // (800,600), (0,600); the far corners sit at width and height, the same upper bound
            // the drag clamps to.
            cropPoints = new Point[] {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        }
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    /** The listener is told the corners shown now, and again after each drag. */
    public void setOnCropPointsListener(OnCropPointsListener listener) {
        this.listener = listener;
        if (listener != null && cropPoints != null) {
            listener.onCropPointsChanged(cropPoints);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] points) {
        // The array is stored as given and getCropPoints returns that same array, so drags write
        // into the caller's array. It must hold four points, since onDraw and toView index 0 to 3.
        this.cropPoints = points;
        invalidate();
    }

    public int getRotateDegrees() {
        return rotateDegrees;
    }

    public void setRotateDegrees(int degrees) {
        // Keeps the value in 0 to 359, negatives included: -90 gives ((-90 % 360) + 360) % 360 =
        // 270, and 450 gives 90.
        this.rotateDegrees = ((degrees % 360) + 360) % 360;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null) {
            return;
        }
        float[] pts = toView();
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[2 * i], pts[2 * i + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        // Each corner is filled white, then outlined with the line paint, at a third of the touch
        // radius.
        float r = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density / 3;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, pointPaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] pts = toView();
                float radius = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
                dragIndex = -1;
                // The first corner within the radius wins, in the order left-top, right-top,
                // right-bottom, left-bottom. When corners overlap, the lower index is picked.
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - pts[2 * i], event.getY() - pts[2 * i + 1]) <= radius) {
                        dragIndex = i;
                        break;
                    }
                }
                // Returning true claims the gesture, so the MOVE and UP events follow here.
                // Returning false on a miss lets the touch go elsewhere.
                return dragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    Matrix inverse = new Matrix();
                    // The inverse image matrix, applied after padding is taken off, turns a view
                    // position back into bitmap pixels.
                    getImageMatrix().invert(inverse);
                    float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(p);
                    // Clamps to 0..width and 0..height, the range reset() uses. For example, a
                    // touch mapping to x = -12 on an 800-wide bitmap becomes 0, and one mapping to
                    // 815 becomes 800.
                    int x = Math.max(0, Math.min(bitmap.getWidth(), Math.round(p[0])));
                    int y = Math.max(0, Math.min(bitmap.getHeight(), Math.round(p[1])));
                    // The entry is replaced inside the shared array, so anyone holding that array
                    // sees the new corner at once.
                    cropPoints[dragIndex] = new Point(x, y);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragIndex >= 0) {
                    dragIndex = -1;
                    // The listener is only told when the finger lifts or the gesture is cancelled,
                    // not on each move.
                    if (listener != null) {
                        listener.onCropPointsChanged(cropPoints);
                    }
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The corners in view coordinates, as x0, y0, x1, y1, ... */
    private float[] toView() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = cropPoints[i].x;
            pts[2 * i + 1] = cropPoints[i].y;
        }
        // The image matrix places bitmap pixels inside the content area. Padding is added
        // afterwards because ImageView applies it apart from that matrix.
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            pts[2 * i] += getPaddingLeft();
            pts[2 * i + 1] += getPaddingTop();
        }
        return pts;
    }
}
