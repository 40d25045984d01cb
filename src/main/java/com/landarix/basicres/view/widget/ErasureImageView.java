/*
 * Lets the user paint strokes over an image shown through GestureImageView's matrix, and draws
 * them into a copy of the bitmap. onTouchEvent first lets the parent update the image matrix.
 * Then, depending on the erasable, translatable and scalable flags, it starts, extends or ends a
 * stroke, or pans the matrix itself. Each Stroke holds its path twice, in screen and in image
 * coordinates, linked by the inverse of the matrix in force when it began. onDraw re-projects
 * committed strokes through the current matrix so they follow zoom and pan, and getResultBitmap
 * draws them in image coordinates. Drawing, touch handling and export all cast the drawable to
 * BitmapDrawable.
 */
package com.landarix.basicres.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.imgpanel.view.activity.RubImageActivity;

import java.util.ArrayList;
import java.util.Stack;

import app.image.splice.MultiCallback;

import res.Styleables;

import util.MathUtil;

public class ErasureImageView extends GestureImageView {
    /**
     * A move is buffered in pendingPoints instead of starting a stroke only if it comes within
     * this many milliseconds of the down event and no farther than SINGLE_POINT_MAX_DISTANCE
     * screen pixels from downPoint.
     */
    private static final long SINGLE_POINT_MAX_TIMESPAN = 100;
    private static final float SINGLE_POINT_MAX_DISTANCE = 100;

    /**
     * The boxed Float parameters are unboxed for the arithmetic, so a null argument throws a
     * NullPointerException.
     */
    public static float distanceBetween(Float x1, Float y1, Float x2, Float y2) {
        float dx = Math.abs(x1 - x2);
        return (float) MathUtil.powSum(Math.abs(y1 - y2), 2.0d, Math.pow(dx, 2.0d));
    }

    /**
     * One painted stroke. screenPath collects touch points as they arrive, imagePath holds the
     * same path mapped through inverseMatrix into bitmap coordinates, and the two widths let the
     * stroke be redrawn at any later zoom.
     */
    public static final class Stroke {
        public final float baseWidth;
        public final float screenWidth;
        public final Path screenPath = new Path();
        public final Path imagePath = new Path();
        public final Matrix inverseMatrix = new Matrix();

        public Stroke(float baseWidth, Matrix matrix) {
            super();
            this.baseWidth = baseWidth; // abs paint stroke width
            matrix.invert(inverseMatrix);
            float[] matrixValues = new float[9];
            inverseMatrix.getValues(matrixValues);
            // Width in bitmap pixels, because the inverse matrix's x scale undoes the display
            // zoom. For example, baseWidth 20 at a display scale of 2 gives 20 × 0.5 = 10, and
            // onDraw multiplies it back by the current scale.
            this.screenWidth = baseWidth * matrixValues[Matrix.MSCALE_X];
        }
    }

    /**
     * Declares no methods; endStroke reaches the undo control through the listener's MultiCallback
     * target instead.
     */
    public interface UndoableListener {}

    /**
     * committedPaint draws finished strokes in white, both on screen and in getResultBitmap.
     * livePaint and cursorPaint use strokeColor for the stroke in progress and its round tip.
     */
    public Paint committedPaint;
    public Paint livePaint;

    public Paint cursorPaint; // the tip to the live path
    public boolean erasable = false; // erase or translate
    public Stroke currentStroke;

    public boolean translatable = false;

    public boolean scalable = false;

    /**
     * System.currentTimeMillis value of the in-bounds down event, or of the move that re-anchors
     * downPoint after it was set to -1.
     */
    public long lastTouchTime = 0;

    /**
     * Move points gathered before a stroke exists. beginStroke replays them, and every in-bounds
     * ACTION_UP or ACTION_CANCEL while erasing empties the list.
     */
    public final ArrayList<PointF> pendingPoints = new ArrayList<>();

    /**
     * Committed strokes in drawing order; onDraw and getResultBitmap both iterate from bottom to
     * top.
     */
    public final Stack<Stroke> strokeStack = new Stack<>();

    public final PointF lastPoint = new PointF(); // last flatten point, in screen coord

    public float strokeWidth = 0f; // keep abs base paint stroke width

    public int strokeColor = Color.BLACK;

    public boolean inBounds = false; // if last down event in image bounds

    public final PointF downPoint = new PointF(); // [x, y] when touch starts, in screen coord

    public boolean multiTouched = false; // more than 1 finger touched?

    public UndoableListener undoableListener;

    /**
     * Scratch buffer refilled from the image matrix in onDraw and onTouchEvent.
     */
    public final float[] matrixValues2 = new float[9];

    /**
     * init runs twice. GestureImageView's constructor already dispatches to this override before
     * this class's field initializers run, and those initializers then reset erasable,
     * strokeWidth, strokeColor and the other fields to their defaults. The second call, from this
     * constructor, sets the values that stay in effect.
     */
    public ErasureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    
    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) { // custom attributes
            // Styleable indices: 0 erasable, 1 scalable, 2 stroke width, 3 stroke color, 4
            // translatable; each current field value is the default.
            TypedArray arr = getContext().obtainStyledAttributes(attrs, Styleables.ERASURE_IMAGE_VIEW);
            erasable = arr.getBoolean(0, erasable);
            translatable = arr.getBoolean(4, translatable);
            scalable = arr.getBoolean(1, scalable);
            strokeWidth = arr.getDimension(2, strokeWidth);
            strokeColor = arr.getColor(3, strokeColor);
            arr.recycle();
        }

        committedPaint = new Paint();
        committedPaint.setStyle(Paint.Style.STROKE);
        committedPaint.setStrokeCap(Paint.Cap.ROUND);
        committedPaint.setStrokeJoin(Paint.Join.ROUND);
        committedPaint.setAntiAlias(true);
        committedPaint.setColor(Color.WHITE);

        livePaint = new Paint();
        livePaint.setStyle(Paint.Style.STROKE);
        livePaint.setStrokeCap(Paint.Cap.ROUND);
        livePaint.setStrokeJoin(Paint.Join.ROUND);
        livePaint.setAntiAlias(true);
        // onDraw replaces this width on every frame with the live stroke's baseWidth.
        livePaint.setStrokeWidth(strokeWidth);
        livePaint.setColor(strokeColor);

        cursorPaint = new Paint();
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(strokeColor);

        // With single dragging off, one-finger moves in GestureImageView no longer pan, so one
        // finger paints while a pinch still zooms.
        setSupportSingleDragging(false); // no single-mode dragging when erasing
    }

    public Bitmap getResultBitmap() {
        // Throws ClassCastException if the drawable is not a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        // Copies the source bitmap onto a new ARGB_8888 bitmap of the same size, then paints each
        // committed stroke over the copy in white, using its image-space path and width. The
        // source bitmap is only read.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(0);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        for (Stroke stroke : strokeStack) {
            committedPaint.setStrokeWidth(stroke.screenWidth);
            canvas.drawPath(stroke.imagePath, committedPaint);
        }
        return result;
    }

    /**
     * Returns the stack itself rather than a copy, so pushes or pops through it change what onDraw
     * and getResultBitmap draw.
     */
    public Stack<Stroke> getStrokeStack() {
        return strokeStack;
    }

    /**
     * Starts at downPoint rather than at the event, replays pendingPoints, then adds the event
     * point through extendStroke. Each step is a quadratic curve whose control point is the
     * previous point and whose end is the midpoint to the new point, which smooths the polyline.
     * For example, previous (0,0) and new (10,20) end the curve at (5,10). imagePath is rebuilt
     * from screenPath after every step.
     */
    public final void beginStroke(MotionEvent event) {
        // The inverse is computed once, in the Stroke constructor, so the whole stroke maps to the
        // image through the matrix in force when it started.
        currentStroke = new Stroke(strokeWidth, new Matrix(getImageMatrix()));
        float x = downPoint.x;
        float y = downPoint.y;
        currentStroke.screenPath.moveTo(x, y);
        currentStroke.screenPath.transform(currentStroke.inverseMatrix, currentStroke.imagePath);
        lastPoint.x = downPoint.x;
        lastPoint.y = downPoint.y;
        for (PointF point : pendingPoints) {
            float x1 = point.x;
            float y1 = point.y;
            currentStroke.screenPath.quadTo(lastPoint.x, lastPoint.y, (x1 + lastPoint.x) / 2f, (y1 + lastPoint.y) / 2f);
            currentStroke.screenPath.transform(currentStroke.inverseMatrix, currentStroke.imagePath);
            lastPoint.x = point.x;
            lastPoint.y = point.y;
        }
        pendingPoints.clear();
        extendStroke(event);
    }

    public final void extendStroke(MotionEvent event) {
        currentStroke.screenPath.quadTo(lastPoint.x, lastPoint.y, (event.getX() + lastPoint.x) / 2f, (event.getY() + lastPoint.y) / 2f);
        currentStroke.screenPath.transform(currentStroke.inverseMatrix, currentStroke.imagePath);
        lastPoint.x = event.getX();
        lastPoint.y = event.getY();
    }

    /**
     * Ends the last curve exactly at the lift point instead of a midpoint, then commits the
     * stroke.
     */
    public final void endStroke(MotionEvent event) {
        currentStroke.screenPath.quadTo(lastPoint.x, lastPoint.y, event.getX(), event.getY());
        currentStroke.screenPath.transform(currentStroke.inverseMatrix, currentStroke.imagePath);
        strokeStack.push(currentStroke);
        // Only the step from zero to one stroke enables the undo control; the listener has to be
        // a MultiCallback whose target is a RubImageActivity, or the casts throw.
        if (strokeStack.size() == 1 && undoableListener != null) {
            // the first stroke makes the activity's undo control usable
            View undoView = ((RubImageActivity) ((MultiCallback) undoableListener).target).undoView;
            undoView.setAlpha(1.0F);
            undoView.setEnabled(true);
        }
        // A null currentStroke plus lastPoint.x of -1 marks that no stroke is in progress.
        currentStroke = null;
        lastPoint.x = -1;
    }

    /**
     * Committed strokes are kept in image space and re-projected into their screenPath through the
     * current matrix on every frame, so they follow zoom and pan. Their width scales the same way:
     * screenWidth 10 at scale 3 draws 30 pixels wide. The live stroke is drawn from its screen
     * path with its unscaled baseWidth.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getImageMatrix().getValues(matrixValues2);
        float scale = matrixValues2[Matrix.MSCALE_X];
        float alignLeft = matrixValues2[Matrix.MTRANS_X] + getPaddingLeft();
        float alignTop = matrixValues2[Matrix.MTRANS_Y] + getPaddingRight();
        Bitmap imageBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        // draw all stored strokes
        if (!strokeStack.empty()) {
            canvas.save();
            // Clips to the rectangle the bitmap occupies on screen, from the matrix offset plus
            // padding to that corner plus scale times the bitmap size.
            canvas.clipRect(alignLeft, alignTop, alignLeft + scale * imageBitmap.getWidth(), alignTop + scale * imageBitmap.getHeight());
            for (Stroke stroke : strokeStack) {
                committedPaint.setStrokeWidth(scale * stroke.screenWidth);
                stroke.imagePath.transform(getImageMatrix(), stroke.screenPath);
                canvas.drawPath(stroke.screenPath, committedPaint);
            }
            canvas.restore();
        }
        // draw current stroke
        if (currentStroke != null) {
            canvas.save();
            canvas.clipRect(alignLeft, alignTop, alignLeft + scale * imageBitmap.getWidth(), alignTop + scale * imageBitmap.getHeight());
            livePaint.setStrokeWidth(currentStroke.baseWidth);
            canvas.drawPath(currentStroke.screenPath, livePaint);
            if (lastPoint.x != -1f) {
                // Round tip with a diameter of strokeWidth, drawn at the newest touch point.
                canvas.drawCircle(lastPoint.x, lastPoint.y, strokeWidth / 2f, cursorPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
            if (bitmap != null) {
                Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            }
        }
    }

    /**
     * The parent's gesture handling runs first and may change the image matrix. Its return value
     * is ignored, every event is consumed, and the view is invalidated after each event so the
     * strokes and cursor redraw.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        getImageMatrix().getValues(matrixValues2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger finishes an active stroke. If no stroke exists yet and no
                // second finger was seen, the tap becomes a dot: beginStroke starts at downPoint,
                // replays any buffered points and ends at the lift point.
                if (erasable && inBounds) {
                    if (currentStroke != null) { // make sure we have finish a stroke
                        endStroke(event);
                    } else if (!multiTouched) { // add a dot if single touched
                        beginStroke(event);
                        endStroke(event);
                    }
                    pendingPoints.clear(); // must be cleared, in fact this is the last thing we do at the end of a stroke
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (scalable && inBounds) {
                    // With downPoint at -1, the next one-finger move re-anchors downPoint and
                    // lastTouchTime instead of starting a stroke from the old anchor.
                    downPoint.x = -1; // clear downPoint, so translate base point will reset
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Asks ancestors not to intercept this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                getImageMatrix().getValues(matrixValues2);

                float scale = matrixValues2[Matrix.MSCALE_X];
                float alignLeft = matrixValues2[Matrix.MTRANS_X] + getPaddingLeft();
                float alignTop = matrixValues2[Matrix.MTRANS_Y] + getPaddingRight();
                Bitmap imageBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
                // Hit-tests the down point against the on-screen image rectangle. A touch outside
                // leaves inBounds false, which turns off painting and panning until the next down
                // event.
                RectF bounds = new RectF(alignLeft, alignTop, alignLeft + scale * imageBitmap.getWidth(), alignTop + scale * imageBitmap.getHeight());
                if (bounds.contains(event.getX(), event.getY())) {
                    inBounds = true;
                    if (erasable) {
                        lastTouchTime = System.currentTimeMillis();
                    }
                    if (scalable) {
                        multiTouched = false;
                    }
                    downPoint.x = event.getX();
                    downPoint.y = event.getY();
                } else {
                    inBounds = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Only one-finger moves paint or pan here; moves with more fingers are handled
                // only by the parent's pinch code.
                if (inBounds && event.getPointerCount() == 1) {
                    if (erasable) {
                        // Three cases: with no stroke but an anchor, decide between buffering and
                        // starting a stroke; with no stroke and no anchor, re-anchor at this move;
                        // with an active stroke, extend it.
                        if (currentStroke == null && downPoint.x != -1) {
                            // For example, a move 40 ms after the down and 30 px away is buffered.
                            // A move 150 ms after, or 120 px away, starts the stroke, which
                            // replays the buffer first.
                            long timeSpan = System.currentTimeMillis() - lastTouchTime;
                            float distance = distanceBetween(downPoint.x, downPoint.y, event.getX(), event.getY());
                            // buffer points while the touch is still short and close to where it started
                            if (timeSpan <= SINGLE_POINT_MAX_TIMESPAN && !(distance > SINGLE_POINT_MAX_DISTANCE)) {
                                pendingPoints.add(new PointF(event.getX(), event.getY()));
                            } else {
                                beginStroke(event);
                            }
                        } else if (currentStroke == null) {
                            lastTouchTime = System.currentTimeMillis();
                            downPoint.x = event.getX();
                            downPoint.y = event.getY();
                        } else {
                            extendStroke(event);
                        }
                    } else if (translatable) {
                        float scale1 = matrixValues2[Matrix.MSCALE_X]; // scale factor
                        float translateX = matrixValues2[Matrix.MTRANS_X];
                        float translateY = matrixValues2[Matrix.MTRANS_Y];

                        if (downPoint.x != -1) { // dragging
                            float dx = event.getX() + translateX - downPoint.x;
                            float dy = event.getY() + translateY - downPoint.y;
                            getImageMatrix().setTranslate(dx, dy);
                            getImageMatrix().preScale(scale1, scale1);
                        }
                        // The anchor moves on every event, so each step adds only the latest
                        // movement.
                        downPoint.x = event.getX();
                        downPoint.y = event.getY();
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // end the current stroke when a second finger goes down
                if (scalable && inBounds) {
                    if (erasable && currentStroke != null) {
                        endStroke(event);
                    }
                    // The anchor becomes the midpoint of the first two pointers, and multiTouched
                    // stops the later ACTION_UP from adding a dot.
                    float centerX = (event.getX(0) + event.getX(1)) / 2f;
                    downPoint.x = centerX;
                    float centerY = (event.getY(0) + event.getY(1)) / 2f;
                    downPoint.y = centerY;
                    float distance = distanceBetween(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    multiTouched = true;
                }
                break;
            default:
                break;
        }
        this.invalidate();
        return true;
    }

    public void setErasable(boolean erasable) {
        this.erasable = erasable;
    }

    public void setOnUndoableListener(UndoableListener listener) {
        this.undoableListener = listener;
    }

    @Override
    public final void setPadding(int pl, int pt, int pr, int pb) {
        super.setPadding(pl, pt, pr, pb);
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    /**
     * Affects strokes begun afterwards and the cursor size; committed strokes keep their own
     * stored widths.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTranslatable(boolean translatable) {
        this.translatable = translatable;
    }
}
