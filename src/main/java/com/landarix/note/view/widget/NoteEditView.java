/*
 * Editing canvas that holds one child view per note element (text, image, sticker, table, QR
 * code), each placed by the centre point in its AnchorLayoutParams. onInterceptTouchEvent and
 * onTouchEvent share state in NoteTouchHandler: the touched element, the down point, the start
 * anchor and the drag, pinch and auto-scroll flags. A single finger drags an element, and two
 * fingers on the same element move, scale and rotate it. Selection goes through selectView, which
 * reports the chosen element to the listener's view model. The view grows to fit the lowest
 * element. It draws a centre guide while an element moves, and a limit line with a shaded area
 * below scaleLineY.
 */
package com.landarix.note.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.note.model.entity.NoteLayoutParam;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.yxslib.util.ScreenUtil;

import util.MathUtil;
import app.callback3.DeferredLayoutRunnable;
import editor.listeners.NoteEditElementListener;
import view.widget.AnchorLayout;
import tasks.ElementListTask;
import note.touch.NoteTouchHandler;
import app.note.widgets.FocusRunnable;
import app.note.widgets.ImageElementView;
import app.note.widgets.QRCodeElementView;

import java.util.List;

public class NoteEditView extends AnchorLayout {
  /* <editor-fold desc="Static Fields"> */

  public static final int DEFAULT_VALUE = 0;

  /* </editor-fold> */
  /* <editor-fold desc="Fields"> */

  // draw
  public float designWidth;
  /** Width of the paper printed on; the page height follows from it. */
  public float paperWidth;
  /** True while the print preview shows the note. */
  public boolean previewing;
  /** Height one page of the paper holds, in pixels of this view. */
  public float maxContentHeight = Float.MAX_VALUE;

  // others
  public final Rect visibleRect = new Rect();
  /**
   * Scratch rectangle overwritten by every getElementHeight call; its contents are only meaningful
   * until the next call.
   */
  public final RectF elementBounds = new RectF();

  // guide
  public NoteTouchHandler touchHandler;
  /**
   * The view shown as selected; it can differ from touchHandler.selectedElement, which is the view
   * under the finger.
   */
  public ElementView selectedView;
  public Paint guidePaint;
  /**
   * Shared by the centre guide and the limit line in dispatchDraw; it is reset before each use.
   */
  public final Path guidePath = new Path();
  /**
   * Length of each dash and each gap of the guide line; twice this is the pattern period that
   * dispatchDraw aligns the guide's top to.
   */
  public float guideSpacing;

  // scale view
  public boolean pinching;
  /**
   * Y position of the limit line, recomputed in onSizeChanged from the view width and designWidth.
   */
  public float scaleLineY;
  public Paint scalePaint;

  // events
  public NoteEventListener eventListener;
  public TextElementView.TextElementListener textEventListener;
  public TableElementView.TableEventListener tableEventListener;
  public StickerView.StickerEventListener stickerEventListener;

  /* </editor-fold> */
  /* <editor-fold desc="Constructor"> */

  public NoteEditView(Context context, AttributeSet attrs) {
    super(context, attrs);

    guidePaint = new Paint();
    guidePaint.setStyle(Paint.Style.STROKE);
    guidePaint.setStrokeWidth(ScreenUtil.dpToPx(1));
    guideSpacing = ScreenUtil.dpToPixelsExact(4);
    // Dashes and gaps are both guideSpacing long, giving a 4dp on, 4dp off pattern.
    guidePaint.setPathEffect(new DashPathEffect(new float[]{guideSpacing, guideSpacing}, 0));

    scalePaint = new Paint();
    scalePaint.setAntiAlias(true);
    scalePaint.setTextAlign(Paint.Align.CENTER);
    scalePaint.setColor(getContext().getColor(R.color.colorRed));
    scalePaint.setStrokeWidth(ScreenUtil.dpToPx(1));
    scalePaint.setTextSize(ScreenUtil.dpToPx(12));
    // The limit line uses 6dp dashes with 6dp gaps; the same paint also draws the label and the
    // shaded fill.
    scalePaint.setPathEffect(new DashPathEffect(new float[]{
        ScreenUtil.dpToPixelsExact(6),
        ScreenUtil.dpToPixelsExact(6)}, 0));

    touchHandler = new NoteTouchHandler(this);
  }

  /* </editor-fold> */
  /* <editor-fold desc="Properties"> */

  // touch
  public ElementView getSelectedView() {
    return selectedView;
  }

  public void setEventListener(NoteEventListener eventListener) {
    this.eventListener = eventListener;
  }

  public void setTextEventListener(TextElementView.TextElementListener e) {
    this.textEventListener = e;
  }

  public void setTableEventListener(TableElementView.TableEventListener e) {
    this.tableEventListener = e;
  }

  public void setStickerEventListener(StickerView.StickerEventListener e) {
    this.stickerEventListener = e;
  }

  // others
  public int getElementMargin() {
    // Bottom space added after the lowest element, 5.6% of the width; a 1000 px wide view gives 56
    // px.
    return Math.round(getWidth() * 0.056f);
  }

  /* </editor-fold> */
  /* <editor-fold desc="Touch Events"> */

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    NoteTouchHandler touchHandler = this.touchHandler;
    int actionIndex = event.getActionIndex();
    float x = event.getX(actionIndex);
    float y = event.getY(actionIndex);
    PointF downPoint = touchHandler.downPoint1;
    View editView = touchHandler.view;
    boolean intercept;
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_DOWN:
      // A down on an element records the finger position and the element's start anchor, and stops
      // ancestors from intercepting. The method still returns false, so the child receives the
      // down event.
      if ((touchHandler.selectedElement = touchHandler.findElementAt(x, y)) != null) {
        touchHandler.active = true;
        downPoint.set(event.getX(), event.getY());
        AnchorLayoutParams p = (AnchorLayoutParams) touchHandler.selectedElement.getLayoutParams();
        touchHandler.startPosition.set(p.anchorX, p.anchorY);
        editView.getParent().requestDisallowInterceptTouchEvent(true);
      }
      intercept = false;
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      // Lets ancestors intercept again once the gesture ends.
      editView.getParent().requestDisallowInterceptTouchEvent(false);
      intercept = false;
      break;
    case MotionEvent.ACTION_MOVE:
      if (touchHandler.selectedElement == null) {
        intercept = false;
      } else {
        // take over once the finger has moved beyond the touch slop
        float dx = event.getX() - downPoint.x;
        float dy = event.getY() - downPoint.y;
        int touchSlop = touchHandler.touchSlop;
        // Squared distances avoid a square root. With a slop of 8, a move of (6, 6) gives 72 > 64,
        // so the view takes the gesture from its child.
        intercept = dy * dy + dx * dx > touchSlop * touchSlop;
      }
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      if (touchHandler.selectedElement == null) {
        intercept = false;
      } else {
        // A second finger ends the one-finger drag. It starts a pinch only when isSameElementTouch
        // accepts both fingers, using pointer indices 0 and 1.
        touchHandler.active = false;
        boolean pinch = touchHandler.isSameElementTouch(event);
        if (touchHandler.rotating != pinch) {
          touchHandler.rotating = pinch;
          if (pinch) {
            ValueAnimator animator = touchHandler.selectedElement.sizeAnimator;
            if (animator != null) {
              animator.cancel();
            }
            touchHandler.startTwoFingerGesture(0, 1, event);
          }
        }
        // Any second finger while an element is touched takes the gesture, pinch or not.
        intercept = true;
      }
      break;
    default:
      intercept = false;
      break;
    }
    return intercept || super.onInterceptTouchEvent(event);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public final boolean onTouchEvent(MotionEvent event) {
    NoteTouchHandler touchHandler = this.touchHandler;
    ElementView touchedView = touchHandler.selectedElement;
    boolean handled = false;
    if (touchedView != null) {
      NoteEditView editView = touchHandler.view;
      // Every event on a touched element keeps it as the topmost child.
      editView.bringToFrontAndNotify(touchedView);
      switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        if (touchHandler.active) {
          PointF downPoint = touchHandler.downPoint1;
          // multiTouch is set here for a one-finger drag once the finger passes the slop, and
          // marks the drag as started. Another view that was selected gets deselected at that
          // point.
          if (!touchHandler.multiTouch) {
            float dx = event.getX() - downPoint.x;
            float dy = event.getY() - downPoint.y;
            int touchSlop = touchHandler.touchSlop;
            if (dy * dy + dx * dx > touchSlop * touchSlop) {
              touchHandler.multiTouch = true;
              ElementView selectedView = editView.getSelectedView();
              if (selectedView != null && selectedView != touchHandler.selectedElement) {
                editView.selectElement(null);
              }
            }
          }
          if (touchHandler.multiTouch) {
            float dx = event.getX() - downPoint.x;
            float dy = event.getY() - downPoint.y;
            PointF startAnchor = touchHandler.startPosition;
            // New anchor = start anchor + finger offset since the down, rounded to whole pixels.
            int anchorX = Math.round(startAnchor.x + dx);
            int anchorY = Math.round(startAnchor.y + dy);
            // snap to the horizontal center when close to it
            int centerX = editView.getWidth() / 2;
            // Within 1.5% of the width of the centre, the anchor snaps to the centre. With width
            // 1000 and anchorX 510, |510-500| = 10 < 15 gives 500. X is then kept between 0 and
            // the width minus horizontal padding. Y has only a lower bound, so an element can be
            // dragged below the content.
            int clampedX = Math.min(Math.max(0,
                Math.abs(anchorX - centerX) < editView.getWidth() * 0.015F ? centerX : anchorX),
                editView.getWidth() - editView.getPaddingLeft() - editView.getPaddingRight());
            int clampedY = Math.max(0, anchorY);
            AnchorLayoutParams p = (AnchorLayoutParams) touchHandler.selectedElement.getLayoutParams();
            p.anchorX = clampedX;
            p.anchorY = clampedY;
            touchHandler.selectedElement.setLayoutParams(p);
            // scroll automatically while the element is dragged near an edge
            if (!touchHandler.autoScrolling) {
              if (touchHandler.outOfBoundsDistance(event) != 0) {
                if (!touchHandler.autoScrolling) {
                  touchHandler.autoScrolling = true;
                  touchHandler.lastEvent = event;
                  touchHandler.autoScroll();
                }
              } else {
                touchHandler.autoScrolling = false;
              }
            } else {
              touchHandler.lastEvent = event;
            }
          }
        } else if (touchHandler.rotating) {
          // Pointers are looked up by the ids stored when the two-finger gesture started, because
          // their indices can shift.
          int firstIndex = event.findPointerIndex(touchHandler.pointerId1);
          int secondIndex = event.findPointerIndex(touchHandler.pointerId2);
          PointF currentFirst = touchHandler.tempPoint1;
          currentFirst.set(event.getX(firstIndex), event.getY(firstIndex));
          PointF currentSecond = touchHandler.tempPoint2;
          currentSecond.set(event.getX(secondIndex), event.getY(secondIndex));
          PointF startFirst = touchHandler.point1;
          PointF startSecond = touchHandler.point2;
          float startCenterX = (startFirst.x + startSecond.x) / 2.0F;
          float startCenterY = (startFirst.y + startSecond.y) / 2.0F;
          float currentCenterX = (currentFirst.x + currentSecond.x) / 2.0F;
          float currentCenterY = (currentFirst.y + currentSecond.y) / 2.0F;
          float startDistance = NoteTouchHandler.distance(startFirst, startSecond);
          // Scale is the current finger distance over the start distance; fingers moving from 100
          // to 150 px apart give 1.5.
          float scale = NoteTouchHandler.distance(currentFirst, currentSecond) / startDistance;
          float startDx = startSecond.x - startFirst.x;
          float startDy = startSecond.y - startFirst.y;
          float currentDx = currentSecond.x - currentFirst.x;
          float currentDy = currentSecond.y - currentFirst.y;
          double startLength = MathUtil.vectorLength(startDy, 2.0, Math.pow(startDx, 2.0));
          double currentDxSquared = Math.pow(currentDx, 2.0);
          // The element moves with the midpoint between the two fingers.
          float moveX = currentCenterX - startCenterX;
          float moveY = currentCenterY - startCenterY;
          // signed angle between the start and the current finger vectors
          double angle = Math.toDegrees(Math.acos(Math.min(1.0,
              (startDy * currentDy + startDx * currentDx)
                  / (Math.sqrt(Math.pow(currentDy, 2.0) + currentDxSquared) * startLength))))
              * (startDx * currentDy - startDy * currentDx > 0.0F ? 1 : -1);
          PointF pinchStartAnchor = touchHandler.startPosition;
          // Unlike the drag, the pinch anchor is truncated toward zero, not rounded; the same
          // centre snap and clamping follow.
          int anchorX = (int) (pinchStartAnchor.x + moveX);
          int anchorY = (int) (pinchStartAnchor.y + moveY);
          int centerX = editView.getWidth() / 2;
          int clampedX = Math.min(Math.max(0,
              Math.abs(anchorX - centerX) < editView.getWidth() * 0.015F ? centerX : anchorX),
              editView.getWidth() - editView.getPaddingLeft() - editView.getPaddingRight());
          int clampedY = Math.max(0, anchorY);
          AnchorLayoutParams p = (AnchorLayoutParams) touchHandler.selectedElement.getLayoutParams();
          p.anchorX = clampedX;
          p.anchorY = clampedY;
          touchHandler.selectedElement.setLayoutParams(p);
          // Scale limits come from the element's min and max size over its start width. Tables are
          // also bounded by their start height, so neither side leaves the limits. Start width
          // 200, min 50 and max 800 give [0.25, 4], so a scale of 5 ends as width 800.
          if (scale != 0.0F && touchHandler.selectedElement.canScale()) {
            float minOverElementSize = touchHandler.selectedElement.getMinOverElementSize();
            float maxOverElementSize = touchHandler.selectedElement.getMaxOverElementSize();
            float startSize = touchHandler.startWidth;
            float minScale = minOverElementSize / startSize;
            float maxScale = maxOverElementSize / startSize;
            ElementView scaledView = touchHandler.selectedElement;
            if (scaledView instanceof TableElementView) {
              minScale = Math.max(minScale, minOverElementSize / touchHandler.startHeight);
              maxScale = Math.min(maxScale, maxOverElementSize / touchHandler.startHeight);
            }
            float clampedScale = Math.min(Math.max(minScale, scale), maxScale);
            int size = Math.round(touchHandler.startWidth * clampedScale);
            touchHandler.selectedElement.resizeWidth(size);
          }
          // Rotation is absolute: the rotation at gesture start plus the current angle.
          touchHandler.selectedElement.setRotation((float) (touchHandler.startRotation + angle));
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN: {
        // A further finger during a touch resets drag mode. If the gesture changes from a pinch to
        // not a pinch, scaleBackIfNeeded runs.
        touchHandler.active = false;
        touchHandler.multiTouch = false;
        boolean pinch = touchHandler.isSameElementTouch(event);
        if (touchHandler.rotating != pinch) {
          touchHandler.rotating = pinch;
          if (pinch) {
            ValueAnimator animator = touchHandler.selectedElement.sizeAnimator;
            if (animator != null) {
              animator.cancel();
            }
            touchHandler.startTwoFingerGesture(0, 1, event);
          } else {
            touchHandler.selectedElement.scaleBackIfNeeded();
          }
        }
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        boolean pinch = touchHandler.isSameElementTouch(event);
        if (touchHandler.rotating != pinch) {
          touchHandler.rotating = pinch;
          if (pinch) {
            ValueAnimator animator = touchHandler.selectedElement.sizeAnimator;
            if (animator != null) {
              animator.cancel();
            }
            // skip the pointer that is going up
            int firstIndex = 0;
            int secondIndex = 1;
            int actionIndex = event.getActionIndex();
            if (actionIndex == 0) {
              firstIndex = 1;
              secondIndex = 2;
            } else if (actionIndex == 1) {
              secondIndex = 2;
            }
            touchHandler.startTwoFingerGesture(firstIndex, secondIndex, event);
          } else {
            touchHandler.selectedElement.scaleBackIfNeeded();
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // End of gesture: ancestors may intercept again, drag and pinch state are cleared, and the
        // redraw removes the centre guide.
        editView.getParent().requestDisallowInterceptTouchEvent(false);
        touchHandler.autoScrolling = false;
        touchHandler.selectedElement.scaleBackIfNeeded();
        touchHandler.multiTouch = false;
        touchHandler.rotating = false;
        editView.invalidate();
        break;
      default:
        break;
      }
      handled = true;
    }
    // The base class always sees the event, but its result counts only when no element was
    // touched.
    if (handled) {
      super.onTouchEvent(event);
    } else {
      handled = super.onTouchEvent(event);
    }
    return handled;
  }

  /**
   * Matches by identity. If the element is already selected, nothing happens; null clears the
   * selection; an element with no child view changes nothing.
   */
  public final void selectElement(NoteElement element) {
    if (selectedView != null && selectedView.getElement() == element) {
      return;
    } else if (element == null) {
      selectView(null);
      return;
    }

    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      if (childView instanceof ElementView) {
        ElementView elementView = (ElementView) childView;
        if (elementView.getElement() == element) {
          selectView(elementView);
          return;
        }
      }
    }
  }

  /**
   * Deselects the old view, selects and raises the new one, then reports its element (or null) to
   * the view model. eventListener must be a NoteEditElementListener, otherwise the cast throws.
   */
  public final void selectView(ElementView elementView) {
    if (selectedView == elementView) {
      return;
    }

    if (selectedView != null) {
      selectedView.setSelected(false);
    }

    selectedView = elementView;

    NoteElement element = null;
    if (selectedView != null) {
      selectedView.setSelected(true);
      element = selectedView.getElement();
      bringToFrontAndNotify(selectedView);
    }

    if (eventListener != null) {
      ((NoteEditElementListener) eventListener).activity.noteEditViewModel.selectElement(element);
    }
  }

  public final void bringToFrontAndNotify(ElementView elementView) {
    // The last child is drawn on top, so an element already there is neither moved nor reported
    // again.
    if (indexOfChild(elementView) == getChildCount() - 1) {
      return;
    }
    elementView.bringToFront();

    if (eventListener != null) {
      NoteElement element = elementView.getElement();
      NoteEventListener eventListener = this.eventListener;
      ((NoteEditElementListener) eventListener).applyLayoutParam(element, getNoteLayoutParamOfElement(element));
    }
  }

  /**
   * Linear search over the children; returns null when no child shows the element.
   */
  private NoteLayoutParam getNoteLayoutParamOfElement(NoteElement element) {
    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      if (childView instanceof ElementView) {
        ElementView elementView = (ElementView) childView;
        if (elementView.getElement() == element) {
          return elementView.getNoteLayoutParam();
        }
      }
    }
    return null;
  }

  public interface NoteEventListener {
  }

  /** Takes the view of a removed element out; the selection goes with it. */
  public final void removeElementView(NoteElement element) {
    // Removes only the first view showing the element. The selectedView reference is cleared so
    // that later selection changes do not touch the removed view.
    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      if (childView instanceof ElementView && ((ElementView) childView).getElement() == element) {
        if (selectedView == childView) {
          selectedView = null;
        }
        removeView(childView);
        return;
      }
    }
  }

  /** Selects the text element and puts the cursor in it; null only clears the selection. */
  public final void focusElement(TextElementView target) {
    selectView(target);
    if (target != null) {
      target.getEditText().requestFocus();
    }
  }

  /** Bottom of the lowest element, in pixels of this view. */
  public final int getContentBottom(boolean includeEmptyText) {
    // The value also includes the bottom element margin that measureContentHeight adds.
    return measureContentHeight(includeEmptyText);
  }

  /* </editor-fold> */
  /* <editor-fold desc="Newly Add View"> */

  public final void addElements(List<NoteElement> elements) {
    // A width of 0 means there has been no layout yet, and element sizes depend on the width, so
    // the whole list is retried from a posted task. Afterwards the selection is cleared, because
    // each addElement leaves its new view selected.
    if (getWidth() == 0) {
      post(new ElementListTask(this, elements, 9));
      return;
    }

    for (NoteElement element : elements) {
      addElement(element);
    }

    selectView(null);
  }

  public final void addElement(NoteElement element) {
    int width = getWidth();

    if (width == 0) {
      post(new DeferredLayoutRunnable(this, element, 16));
      return;
    }
    // Measured before the new view is added, so an element without a stored centerY is placed
    // below everything already present.
    int contentHeight = measureContentHeight(true);

    ElementView elementView = null;
    Context context = getContext();
    int widthPixels = width;

    // Element types not listed here get no view and are skipped.
    if (element instanceof TextElement) {
      elementView = new TextElementView(context, widthPixels, (TextElement) element);
    } else if (element instanceof ImageElement){
      elementView = new ImageElementView(context, widthPixels, (ImageElement) element);
    } else if (element instanceof StickerElement) {
      elementView = new StickerView(context, widthPixels, (StickerElement) element);
    } else if (element instanceof TableElement){
      elementView = new TableElementView(context, widthPixels, (TableElement) element);
    }else if (element instanceof QRCodeElement){
      elementView = new QRCodeElementView(context, widthPixels, (QRCodeElement) element);
    }

    if (elementView == null) {
      return;
    }

    // Stored sizes and positions are fractions of the view width, and the view adds ICON_SIZE for
    // its handles. A width of 0.5 in a 1000 px view gives 500 + ICON_SIZE. A missing or negative
    // width fills the whole width.
    Float elementWidth = element.width;
    int viewWidth;
    if (elementWidth == null || elementWidth < 0) {
      viewWidth = widthPixels;
    } else {
      viewWidth = Math.round(elementWidth * widthPixels + ElementView.ICON_SIZE);
    }

    Float elementHeight = element.height;
    int viewHeight;
    if (elementHeight == null || elementHeight < 0) {
      viewHeight = LayoutParams.WRAP_CONTENT;
    } else {
      // Height is scaled by the width too, not the view height, so the element keeps its
      // proportions at any view width. A missing value means WRAP_CONTENT.
      viewHeight = Math.round(elementHeight * widthPixels + ElementView.ICON_SIZE);
    }

    Float elementCenterX = element.centerX;
    int viewAnchorX;
    if (elementCenterX == null || elementCenterX < 0) {
      viewAnchorX = widthPixels / 2;
    } else {
      viewAnchorX = Math.round(elementCenterX * widthPixels);
    }

    Float elementCenterY = element.centerY;
    int viewAnchorY;
    if (elementCenterY == null || elementCenterY < 0) {
      // place the new element below the existing content
      int measuredHeight = viewHeight;
      if (viewHeight < 0) {
        elementView.measure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), 0);
        measuredHeight = elementView.getMeasuredHeight();
      }
      viewAnchorY = (int) ((measuredHeight - ElementView.ICON_SIZE) / 2f + contentHeight);
    } else {
      // centerY is also a fraction of the width, matching the scaling of the other values.
      viewAnchorY = Math.round(elementCenterY * widthPixels);
    }


    AnchorLayoutParams p = new AnchorLayoutParams(viewWidth, viewHeight);
    p.anchorX = viewAnchorX;
    p.anchorY = viewAnchorY;
    elementView.setLayoutParams(p);
    elementView.setRotation(element.degree);


    elementView.setElementEventListener(new ElementView.ElementEventListener() {
      @Override
      public void applyLayoutParam(NoteLayoutParam param) {
        if (eventListener != null) {
          ((NoteEditElementListener) eventListener).applyLayoutParam(element, param);
        }
      }

      @Override
      public void removeElement(ElementView view) {
        if (eventListener != null) {
          ((NoteEditElementListener) eventListener).activity.noteEditViewModel.removeElement(view.getElement());
        }
      }

      @Override
      public void onTapElement(ElementView view) {
        selectView(view);
      }
    });
    if (elementView instanceof TextElementView) {
      TextElementView textElementView = (TextElementView) elementView;
      textElementView.setEventListener(textEventListener);

      // Posted so focusing happens after the new text view has been laid out.
      post(new FocusRunnable(textElementView, 0));
    } else if (elementView instanceof StickerView) {
      StickerView stickerView = (StickerView) elementView;
      stickerView.setEventListener(stickerEventListener);
    } else if (elementView instanceof TableElementView) {
      TableElementView tableElementView = (TableElementView) elementView;
      tableElementView.setTableEventListener(tableEventListener);
    }
    addView(elementView);

    // The new view becomes selected directly, not through selectView, so the view model is not
    // told and the view is not moved to the front here.
    elementView.setSelected(true);
    if (selectedView != null) {
      selectedView.setSelected(false);
    }
    selectedView = elementView;
  }

  /* </editor-fold> */
  /* <editor-fold desc="Draw"> */

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Places the limit line at 990 design units scaled to the view width; a designWidth of 1980
    // and a width of 1000 put it at y = 500.
    scaleLineY = w * 990.0F / designWidth;

    // keep the current height while an element is being moved
    int oldMinHeight = getMinimumHeight();
    int newMinHeight = h;
    // While an element is dragged or pinched, the minimum height is raised to the new height, so
    // the view cannot shrink under the finger. dispatchTouchEvent resets it to 0 when the gesture
    // ends.
    if ((touchHandler.multiTouch || touchHandler.rotating) && oldMinHeight < newMinHeight) {
      setMinimumHeight(newMinHeight);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredWidth = getMeasuredWidth();
    // The view grows to the lowest element plus top padding, and resolveSize keeps the parent's
    // limits; a smaller content height leaves the base measurement unchanged.
    int measuredHeight = measureContentHeight(true);
    int desiredHeight = measuredHeight + getPaddingTop();
    if (desiredHeight > getMeasuredHeight()) {
      setMeasuredDimension(measuredWidth, resolveSize(desiredHeight, heightMeasureSpec));
    }
  }

  /**
   * Anchors are element centres, so each child's bottom is anchorY + height / 2. An anchor of 400
   * with height 100 gives 450, plus a margin of 56 gives 506. With no children, only the margin
   * remains. Empty text elements can be left out.
   */
  public final int measureContentHeight(boolean includeEmptyText) {
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      AnchorLayoutParams p = (AnchorLayoutParams) childView.getLayoutParams();
      float childHeight;
      if (childView instanceof ElementView) {
        if (!includeEmptyText && childView instanceof TextElementView
            && ((TextElement) ((TextElementView) childView).getElement()).isEmpty()) {
          continue;
        }
        ElementView elementView = (ElementView) getChildAt(i);
        childHeight = getElementHeight(elementView);
      } else {
        childHeight = childView.getHeight();
        if (childHeight == 0) {
          childHeight = childView.getMeasuredHeight();
        }
      }
      height = (int) Math.max(height, p.anchorY + childHeight / 2f);
    }
    height += getElementMargin();
    return height;
  }

  public final float getElementHeight(ElementView elementView) {
    // The bounds are mapped through the view's matrix so rotation and scale count. A 200×100
    // element rotated 90° reports 200. A zero result, for example before layout, falls back to the
    // measured height minus ICON_SIZE.
    elementBounds.set(elementView.bounds);
    Matrix m = elementView.getMatrix();
    m.mapRect(elementBounds);
    float childHeight = elementBounds.height();
    if (childHeight == 0) {
      childHeight = elementView.getMeasuredHeight() - ElementView.ICON_SIZE;
    }
    return childHeight;
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    if (touchHandler.selectedElement != null) {
      // The centre guide shows only during a drag or pinch. It turns orange when the anchor is
      // exactly on the centre line.
      if (touchHandler.multiTouch || touchHandler.rotating) {
        float guideX = getWidth() / 2f;
        boolean aligned = ((AnchorLayoutParams) touchHandler.selectedElement.getLayoutParams()).anchorX == guideX;
        guidePaint.setColor(getContext().getColor(aligned ? R.color.colorOrange : R.color.lineColorE5));
        // compute visible area
        Rect visibleRect = this.visibleRect;
        getLocalVisibleRect(visibleRect);
        // The top is rounded down to a multiple of one dash period, so the dashes stay fixed to
        // the content while it scrolls. With a spacing of 4 and a visible top of 37, the line
        // starts at floor(37 / 8) × 8 = 32. It also reaches one period past the visible bottom.
        float top = (float) (Math.floor(visibleRect.top / (float) (guideSpacing * 2)) * (guideSpacing * 2));
        float bottom = top + visibleRect.height() + guideSpacing * 2;
        // draw
        guidePath.reset();
        guidePath.moveTo(guideX, top);
        guidePath.lineTo(guideX, bottom);
        canvas.drawPath(guidePath, guidePaint);
      }
    }

    // The limit line appears once the content reaches below scaleLineY. It is drawn as two
    // segments leaving a centred gap the width of the label plus 8dp on each side.
    if (!pinching && measureContentHeight(true) > scaleLineY) {
      int Width = getWidth();
      int height = getHeight();

      scalePaint.setAlpha(255);
      float scaleWidth = scalePaint.measureText("99cm");
      float margin = ScreenUtil.dpToPx(8);
      float left = (Width - scaleWidth - margin * 2) / 2f;
      scalePaint.setStyle(Paint.Style.STROKE);
      guidePath.reset();
      guidePath.moveTo(0, scaleLineY);
      guidePath.lineTo(left, scaleLineY);
      canvas.drawPath(guidePath, scalePaint);
      guidePath.reset();
      guidePath.moveTo(Width - left, scaleLineY);
      guidePath.lineTo(Width, scaleLineY);
      canvas.drawPath(guidePath, scalePaint);
      scalePaint.setStyle(Paint.Style.FILL);
      Paint.FontMetrics fontMetrics = scalePaint.getFontMetrics();
      // Subtracting the mean of the font's top and bottom centres the label text vertically on the
      // line.
      canvas.drawText("99cm", Width / 2f, scaleLineY -
          (fontMetrics.top + fontMetrics.bottom) / 2, scalePaint);
      // An alpha of 26 out of 255 tints everything below the line faintly in the same red.
      scalePaint.setAlpha(26);
      canvas.drawRect(0, scaleLineY, Width, height, scalePaint);
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      // Gesture end releases the minimum height that onSizeChanged locked while an element was
      // moving.
      setMinimumHeight(0);
    }
    return super.dispatchTouchEvent(ev);
  }

  /* </editor-fold> */

  public final void select(NoteElement element) {
    selectElement(element);
  }
}
