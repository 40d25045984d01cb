/*
 * Shows one image item that the user can rotate, resize and remove, and lays it out from a width
 * ratio. A ScaleImageView fills the frame. When the item is selected, a border is drawn around it
 * with a rotate handle at the top-right corner and an optional remove handle at the top-left.
 * Dragging the rotate handle turns the view around its center and scales imageRatio by how far the
 * finger is from that center. On release, imageRatio animates back into minRatio..maxRatio.
 * touchDownPoint, centerPoint and pointerId are kept in the parent's coordinates from touch-down
 * and read on every later move. A tap on the remove handle that stays within the touch slop
 * reports onRemove.
 */
package com.landarix.image.common.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import util.MathUtil;

import view.widget.ScaleImageView;

public final class FreeEditItemView extends FrameLayout {

    public static final int PADDING = 0;
  /**
   * Side of each square handle icon; the constructor pads the frame by half of it so the handles,
   * centered on the border corners, stay inside the view.
   */
  public static final int ICON_SIZE = ScreenUtil.dpToPx(22);
  public static final int BORDER_WIDTH = ScreenUtil.dpToPx(2);

  public int itemId;

  /**
   * Image area inside the padding, in view-local pixels; recomputed in onSizeChanged and used to
   * draw the border.
   */
  public final Rect imageRect = new Rect();

  /**
   * Handle hit areas in view-local coordinates, one ICON_SIZE square at the top-right and one at
   * the top-left corner; raw event x/y are tested against them.
   */
  public final RectF rotateHandleRect = new RectF();
  public final RectF removeHandleRect = new RectF();

  // Touch-down point in parent's coordinate system
  public final PointF touchDownPoint = new PointF();
  /**
   * Id of the pointer that grabbed a handle, so moves and pointer-ups from other fingers are
   * ignored; -1 until the first grab.
   */
  public int pointerId = -1;

  // Center point of view in parent's coordinate system
  public final PointF centerPoint = new PointF();
  /**
   * Reused buffer for the current pointer position in parent coordinates during a rotate drag.
   */
  public final PointF movePoint = new PointF();

  // Captured initial properties on every single gesture
  public float initialRotation;
  /**
   * Radius from center to touch-down; each move divides the current radius by it to get the scale
   * factor.
   */
  public float initialDistance;
  public float initialRatio;

  /**
   * Created lazily by animateToClampedRatio and reused; cancelled when a new rotate drag starts so
   * it cannot overwrite imageRatio mid-gesture.
   */
  public ValueAnimator ratioAnimator;

  /**
   * Share of the offered width the item takes; onMeasure turns it into a pixel width, and 0 or
   * less means "derive it from the first measure".
   */
  public float imageRatio;
  /**
   * minScale/maxScale clamp imageRatio while dragging, while minRatio/maxRatio are the range it
   * settles into after release; all default to 0..1.
   */
  public float minRatio = 0;
  public float maxRatio = 1;
  public float minScale = 0;
  public float maxScale = 1;

  public boolean rotating;

  public boolean removeEnabled;
  /**
   * Stays true only while the finger that pressed the remove handle has not moved beyond the touch
   * slop.
   */
  public boolean removeTouched;

  public ScaleImageView imageView;
  /** imageView under the name the edit dispatchers use. */
  public ScaleImageView contentView;
  public Paint borderPaint;
  public Bitmap rotateIcon;
  public Bitmap removeIcon;
  public OnEventListener eventListener;

  /**
   * Scratch array for Matrix.mapPoints, reused so touch handling does not allocate per event.
   */
  public final float[] mappedPoint = new float[2];

  /**
   * Every callback has an empty default body, so a listener overrides only what it needs.
   */
  public interface OnEventListener {
    default void onRotation(float rotation, FreeEditItemView v) {
    }

    default void onImageRatioChanged(float imageRatio, float layoutRatio, FreeEditItemView v) {
    }

    default void onRemove(FreeEditItemView v) {
    }
  }

  /**
   * Straight-line distance between two points, used for the handle's radius from the view center.
   */
  public static float distance(PointF a, PointF b) {
    float dx = Math.abs(a.x - b.x);
    float dy = Math.abs(a.y - b.y);
    return (float) MathUtil.sqrtPowSum(dy, 2.0, Math.pow(dx, 2.0));
  }

  public FreeEditItemView(Context context) {
    super(context);
    imageView = new ScaleImageView(getContext());
    contentView = imageView;
    imageView.setScaleType(1);
    imageView.setPadding(
        ScreenUtil.dpToPx(0.5f),
        ScreenUtil.dpToPx(0.5f),
        ScreenUtil.dpToPx(0.5f),
        ScreenUtil.dpToPx(0.5f));
    // MATCH_PARENT width and WRAP_CONTENT height, so the frame's width drives the image and its
    // height follows the image.
    addView(imageView, new ViewGroup.LayoutParams(-1, -2));

    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setFilterBitmap(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(BORDER_WIDTH);
    borderPaint.setColor(context.getColor(R.color.colorAccent));

    rotateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_rotate);
    removeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_remove);

    // Add extra padding to ensure two handle icons won't be clipped
    int v = ICON_SIZE / 2;
    setPadding(v, v, v, v);
  }

  public void setImage(Bitmap bitmap) {
    imageView.setBitmap(bitmap);
  }

  public float getImageRatio() {
    return imageRatio;
  }

  public void setImageRatio(float ratio) {
    imageRatio = ratio;
    // requestLayout makes onMeasure recompute the width from the new ratio.
    requestLayout();
  }

  public Rect getImageRect() {
    return imageRect;
  }

  public int getItemId() {
    return itemId;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public void setOnEventListener(OnEventListener listener) {
    eventListener = listener;
  }

  public void setRemoveEnable(boolean enabled) {
    // Only redraws on a real change, since dispatchDraw decides whether to paint the remove icon.
    if (removeEnabled != enabled) {
      removeEnabled = enabled;
      invalidate();
    }
  }

  /**
   * Only a non-EXACTLY width is rewritten. If ICON_SIZE were 66 px and 1000 px were offered: an
   * unset ratio becomes (1000-66)/1000 = 0.934 and the width stays 1000; a ratio of 0.5 gives
   * round(500+66) = 566. A non-exact height becomes spec 0, that is UNSPECIFIED, so the frame
   * takes the child's wrapped height.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    if (widthMode != MeasureSpec.EXACTLY) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      if (imageRatio <= 0) {
        imageRatio = (width - ICON_SIZE) / (float) width;
      } else {
        width = Math.round(width * imageRatio + ICON_SIZE);
      }
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    }

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    if (heightMode != MeasureSpec.EXACTLY) {
      heightMeasureSpec = 0;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The handles sit on the full view's corners, so with half-icon padding they straddle the
    // border corners.
    imageRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    rotateHandleRect.set(w - ICON_SIZE, 0, w, ICON_SIZE);
    removeHandleRect.set(0, 0, ICON_SIZE, ICON_SIZE);
    if (eventListener != null) {
      // layoutRatio scales imageRatio by the rect's aspect: imageRatio 0.5 with a 500x250 rect
      // gives 0.25.
      float layoutRatio = imageRatio * imageRect.height() / imageRect.width();
      eventListener.onImageRatioChanged(imageRatio, layoutRatio, this);
    }
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    // Border and icons are painted after the children so they sit on top of the image, and only
    // while selected.
    super.dispatchDraw(canvas);
    if (isSelected()) {
      canvas.drawRect(imageRect, borderPaint);

      canvas.drawBitmap(rotateIcon, null, rotateHandleRect, borderPaint);
      if (removeEnabled) {
        canvas.drawBitmap(removeIcon, null, removeHandleRect, borderPaint);
      }
    }
  }

  @Override
  public final boolean performClick() {
    return super.performClick();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    float x, y;
    float[] points;
    int actionIndex = event.getActionIndex();
    int action = event.getActionMasked();
    PointF center = centerPoint;
    PointF downPoint = touchDownPoint;
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        // Handles react only when selected, matching dispatchDraw, which draws them only then.
        if (isSelected()) {
          x = event.getX(actionIndex);
          y = event.getY(actionIndex);
          if (rotateHandleRect.contains(x, y)) {
            rotating = true;
            saveTouchPoint(event);
            if (ratioAnimator != null) {
              ratioAnimator.cancel();
            }
            initialRotation = getRotation();
            // View center in parent coordinates from its layout box; rotation and scale are
            // measured around this point.
            float l = getLeft() + getWidth() / 2f;
            float t = getTop() + getHeight() / 2f;
            center.set(l, t);

            initialDistance = distance(center, downPoint);
            initialRatio = imageRatio;

            // Stops parents such as scroll containers from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);

          } else if (removeEnabled && removeHandleRect.contains(x, y)) {
            removeTouched = true;
            saveTouchPoint(event);
            getParent().requestDisallowInterceptTouchEvent(true);
          }
        }
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // Only the lift of the pointer that grabbed the handle ends the gesture; other fingers are
        // ignored.
        if (event.getPointerId(actionIndex) == pointerId) {
          if (rotating) {
            rotating = false;
            animateToClampedRatio();
          } else if (removeTouched) {
            removeTouched = false;
          }
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        if (rotating) {
          int pIndex = event.findPointerIndex(pointerId);
          points = mappedPoint;
          points[0] = event.getX(pIndex);
          points[1] = event.getY(pIndex);
          // The view itself rotates, so local coordinates turn with it; mapping through getMatrix
          // and adding left/top gives fixed parent coordinates comparable with touchDownPoint.
          getMatrix().mapPoints(points);
          PointF moveToPoint = movePoint;
          float l = getLeft();
          float t = getTop();
          moveToPoint.set(l + points[0], t + points[1]);

          double DType;

          // DType is the product of the down radius and the current radius; moveDeg below becomes
          // the dot product of the two radius vectors.
          DType = MathUtil.sqrtPowSum(downPoint.y - center.y, 2.0, Math.pow(downPoint.x - center.x, 2.0));
          DType *= Math.sqrt(Math.pow(moveToPoint.y - center.y, 2.0) + Math.pow(moveToPoint.x - center.x, 2.0));
          double moveDeg = (double) (downPoint.x - center.x) * (moveToPoint.x - center.x);
          // Cosine of the turn angle: dot product over the product of both radii; clamped to -1..1
          // so rounding can't push acos out of range and return NaN. A touch on the center gives 0.
          moveDeg += (double) (downPoint.y - center.y) * (moveToPoint.y - center.y);
          double degree = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, moveDeg / DType))));
          if (Double.isNaN(degree)) {
            degree = 0;
          }
          // acos only gives 0..180, so the sign comes from the cross product. With center (0,0),
          // down (100,0) and move (0,100): dot 0 gives 90, cross 10000 > 0 gives +90, which is
          // clockwise on screen since y grows downward.
          int type = (double) (downPoint.x - center.x) * (moveToPoint.y - center.y) - (double) (downPoint.y - center.y) * (moveToPoint.x - center.x) > 0 ? 1 : -1;
          degree *= type;

          // The angle is measured from the touch-down point and added to initialRotation, so
          // errors do not build up across moves.
          float rotation = (float) (initialRotation + degree);
          setRotation(rotation);

          // The listener gets the angle before setRotation snaps it.
          if (eventListener != null) {
            eventListener.onRotation(rotation, this);
          }

          // With initialDistance 100 and a current radius of 150, scale is 1.5, so an initialRatio
          // of 0.4 becomes 0.6 before the minScale..maxScale clamp.
          float scale = distance(center, movePoint) / initialDistance;
          imageRatio = initialRatio * scale;
          imageRatio = Math.max(minScale, imageRatio);
          imageRatio = Math.min(maxScale, imageRatio);
          requestLayout();

        } else if (removeTouched) {
          int pIndex = event.findPointerIndex(pointerId);
          points = mappedPoint;
          points[0] = event.getX(pIndex);
          points[1] = event.getY(pIndex);
          getMatrix().mapPoints(points);

          float deltaX = getLeft() + points[0] - downPoint.x;
          float deltaY = getTop() + points[1] - downPoint.y;
          int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
          // With a slop of 24, a move of (10,10) gives 200 < 576 and keeps the tap; once false it
          // stays false for the gesture.
          removeTouched = deltaX * deltaX + deltaY * deltaY < touchSlop * touchSlop;
        }
        break;
      }
      case MotionEvent.ACTION_UP:
        // Remove fires only on a lift still within the slop; then it falls through to the shared
        // cleanup with CANCEL.
        if (removeTouched) {
          getParent().requestDisallowInterceptTouchEvent(false);
          if (eventListener != null) {
            eventListener.onRemove(this);
          }
        }
        // fall through
      case MotionEvent.ACTION_CANCEL: {
        if (rotating) {
          rotating = false;
          getParent().requestDisallowInterceptTouchEvent(false);
          animateToClampedRatio();
        }
        if (removeTouched) {
          removeTouched = false;
        }
        break;
      }
    }

    // Handle gestures consume the event; anything else goes to default handling such as clicks.
    if (rotating || removeTouched) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  /**
   * Records the grabbing pointer and its position in parent coordinates, mapped the same way as in
   * ACTION_MOVE.
   */
  public final void saveTouchPoint(MotionEvent event) {
    int actionIndex = event.getActionIndex();
    pointerId = event.getPointerId(actionIndex);
    float[] points = mappedPoint;
    points[0] = event.getX(actionIndex);
    points[1] = event.getY(actionIndex);
    Matrix matrix = getMatrix();
    matrix.mapPoints(points);
    touchDownPoint.set(
        getLeft() + points[0],
        getTop() + points[1]);
  }

  /**
   * With minRatio 0.2, maxRatio 0.9 and a current 1.1, it animates 1.1 to 0.9 over 300 ms; a value
   * already in range animates to itself. Old update listeners are removed so the reused animator
   * does not stack them.
   */
  public final void animateToClampedRatio() {
    float currentRatio = imageRatio;
    float ratio = Math.min(Math.max(minRatio, currentRatio), maxRatio);
    if (ratioAnimator == null) {
      ratioAnimator = ValueAnimator.ofFloat();
      ratioAnimator.setDuration(300);
    } else {
      ratioAnimator.cancel();
    }
    ratioAnimator.setFloatValues(currentRatio, ratio);
    ratioAnimator.removeAllUpdateListeners();
    ratioAnimator.addUpdateListener(animation -> {
      imageRatio = (float) animation.getAnimatedValue();
      requestLayout();
    });
    ratioAnimator.start();
  }

  @Override
  public void setRotation(float rotation) {
    // Auto align if close enough
    float remainder = rotation % 90;
    if (remainder < 0) {
      remainder += 90;
    }
    if (remainder <= 4) {
      rotation -= remainder;
    } else if (remainder >= 86) {
      rotation += (90 - remainder);
    }
    super.setRotation(rotation);
  }
}
