package com.landarix.template.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * The sticky note's drawing layer: strokes drawn with the finger in brush or eraser mode, kept as
 * paths so the last one can be undone (moved to redoPaths) and redone.
 */
public class BrushDrawingView extends View {

    public final Stack<LinePath> paths = new Stack<>();
    public final Stack<LinePath> redoPaths = new Stack<>();
    /** The same listener under the two names its callers use. */
    public Listener listener;
    public OnChangeListener changeListener;

    public float brushSize = 10f;
    public float eraserSize = 10f;
    public int brushColor = Color.BLACK;
    public boolean drawingEnabled;
    public boolean eraserMode;

    private Path currentPath;
    private Paint currentPaint;
    private float lastX;
    private float lastY;

    public BrushDrawingView(Context context) {
        this(context, null);
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eraser strokes clear pixels of this view's own layer only.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    public void setBrushViewChangeListener(Listener listener) {
        this.listener = listener;
        this.changeListener = listener;
    }

    /** Turns drawing with the brush on, or touch drawing off altogether. */
    public void setBrushDrawingMode(boolean enabled) {
        drawingEnabled = enabled;
        if (enabled) {
            eraserMode = false;
        }
    }

    /** Turns drawing back on in the mode it had last (brush or eraser). */
    public void restoreDrawingMode() {
        drawingEnabled = true;
    }

    public void brushEraser() {
        drawingEnabled = true;
        eraserMode = true;
    }

    /** Applies the eraser again (after its size changed). */
    public void b() {
        brushEraser();
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void clearAll() {
        paths.clear();
        redoPaths.clear();
        invalidate();
    }

    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (eraserMode) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(brushSize);
            paint.setColor(brushColor);
        }
        return paint;
    }

    /**
     * A layer over what lies below it: it asks for no room of its own, so a parent that wraps its
     * content takes the size of that content and then lays this layer over all of it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (LinePath linePath : paths) {
            canvas.drawPath(linePath.path, linePath.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                redoPaths.clear();
                currentPaint = createPaint();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                if (listener != null) {
                    listener.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    paths.push(new LinePath(currentPath, currentPaint));
                    currentPath = null;
                    currentPaint = null;
                    if (listener != null) {
                        listener.onViewAdd(this);
                        listener.onStopDrawing();
                    }
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** One finished stroke and the paint it was drawn with. */
    public static final class LinePath {
        public final Path path;
        public final Paint paint;

        public LinePath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public interface OnChangeListener {
        default void onViewAdd(BrushDrawingView view) {
        }

        default void onStartDrawing() {
        }

        default void onStopDrawing() {
        }
    }

    public interface Listener extends OnChangeListener {
    }
}
