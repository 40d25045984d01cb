/*
 * A selectable sticker view on the wide free-edit canvas. It draws an image with a frame and
 * corner buttons for rotate, remove and flip, and handles the touches on those buttons itself. Its
 * size is not fixed: it comes from imageRatio and hRatio, both fractions of the parent's width,
 * which onMeasure turns into pixels. Dragging the rotate button turns and resizes the sticker
 * around its center, calls requestLayout, and ends with an animation back into the allowed scale
 * range. Size, rotation, removal and flips are passed on through the listener bridge to the
 * activity's view model.
 */
package com.landarix.image.wide.view.widget;

import app.action.FreeEditViewListener;
import app.image.anim.AnimatorUpdate;
import router.ArouterHelper;
import transform.FlipMode;
import imagedata.RotateState;
import util.MathUtil;
import view.widget.ScaleImageView;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.yxslib.util.ScreenUtil;

public final class StickerView extends FrameLayout {

    /**
     * Icon edge in pixels; half of it is used as padding on each side, so the image rect sits
     * ICON_SIZE/2 inside the view and each corner icon is centred on a corner of the frame.
     */
    public static final int ICON_SIZE = ScreenUtil.dp2px(22f);
    public static final int STROKE_WIDTH = ScreenUtil.dp2px(2f);


    /**
     * Inner area inside the padding where the frame is drawn; set in onSizeChanged.
     */
    public final Rect imageRect = new Rect();

    public final RectF rotateButtonRect = new RectF();
    public final RectF removeButtonRect = new RectF();
    public final RectF overturnButtonRect = new RectF();

    public ScaleImageView imageView;
    public Bitmap rotateIcon;
    public Bitmap removeIcon;
    public Bitmap overturnIcon;

    /**
     * Image width as a fraction of the parent's width; onMeasure multiplies the measured width by
     * it, and a value of 0 or less makes onMeasure set a default.
     */
    public float imageRatio;
    /**
     * Image height, also as a fraction of the parent's width, not of its height.
     */
    public float hRatio;
    /**
     * imageRatio / hRatio, captured so the height limits in the drag and in animateScale follow
     * the width limits.
     */
    public float aspectRatio;
    public boolean rotating;
    public boolean removing;
    public boolean overturning;
    public boolean removeEnable;
    public boolean overturnEnable;
    public StickerEventListener eventListener;
    public Paint paint;

    public int itemId;

    /**
     * Touch-down point and gesture center, both in the parent's coordinates, so they stay valid
     * while the view itself rotates.
     */
    public final PointF touchDown = new PointF();
    public int pointerId = MotionEvent.INVALID_POINTER_ID;
    public final PointF center = new PointF();
    public final PointF currentPoint = new PointF();
    public float startRotation;
    public float startDistance;
    public float startImageRatio;
    public float startHRatio;

    /**
     * Width limits applied live during a rotate drag; minScale/maxScale are the limits the size
     * settles into after release.
     */
    public float minWidth = 0f;
    public float maxWidth = 1f;
    public ValueAnimator animator;

    public float minScale = 0f;
    public float maxScale = 1f;

    /**
     * Scratch array reused for mapping touch points through the view matrix, so no array is
     * allocated per move event.
     */
    public final float[] touchBuffer = new float[2];

    public StickerView(Context context) {
        super(context);

        imageView = new ScaleImageView(getContext());
        imageView.setScaleType(5);
        imageView.setPadding(
            ScreenUtil.dp2px(0.5f),
            ScreenUtil.dp2px(0.5f),
            ScreenUtil.dp2px(0.5f),
            ScreenUtil.dp2px(0.5f));
        addView(imageView, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

        paint = new Paint();
        paint.setAntiAlias(true);
        // One paint is used for both the frame stroke and the icon bitmaps; bitmap filtering
        // smooths the icons when they are scaled into their ICON_SIZE rects.
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(getContext().getColor(R.color.colorAccent));

        rotateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_rotate);
        removeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_remove);
        overturnIcon = BitmapFactory.decodeResource(getResources(), R.drawable.theme_icon_editor_element_overturn);

        // Total padding per axis is ICON_SIZE, which matches the ICON_SIZE that onMeasure adds on
        // top of the ratio-based size.
        int actualPadding = ICON_SIZE / 2;
        setPadding(actualPadding, actualPadding, actualPadding, actualPadding);
    }

    public void setImage(Bitmap bitmap) {
        imageView.setBitmap(bitmap);
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public float getHRatio() {
        return hRatio;
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public Rect getImageRect() {
        return imageRect;
    }

    public void setOnEventListener(StickerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Redraws only when the flag really changes, because dispatchDraw reads it to decide whether
     * the flip icon is shown.
     */
    public void setOverturnEnable(boolean overturnEnable) {
        if (this.overturnEnable != overturnEnable) {
            this.overturnEnable = overturnEnable;
            invalidate();
        }
    }

    public void setRemoveEnable(boolean removeEnable) {
        if (this.removeEnable != removeEnable) {
            this.removeEnable = removeEnable;
            invalidate();
        }
    }

    @Override
    public void setRotation(float rotation) {
        // Snaps angles within 4 degrees of a multiple of 90 onto it. For example, 93 gives mod 3
        // and becomes 90; 178 gives mod 88 and becomes 180; -3 gives -3 % 90 = -3, shifted to 87,
        // so 3 is added and the result is 0.
        float mod = rotation % 90;
        if (mod < 0) {
            mod += 90f;
        }
        if (mod <= 4) {
            rotation -= mod;
        } else if (mod >= 86) {
            rotation += (90f - mod);
        }
        super.setRotation(rotation);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the frame and icons lie on top of the image; they appear
        // only while the view is selected, and the rotate icon is always shown then.
        super.dispatchDraw(canvas);

        if (isSelected()) {
            canvas.drawRect(imageRect, paint);
            canvas.drawBitmap(rotateIcon, null, rotateButtonRect, paint);
            if (removeEnable) {
                canvas.drawBitmap(removeIcon, null, removeButtonRect, paint);
            }
            if (overturnEnable) {
                canvas.drawBitmap(overturnIcon, null, overturnButtonRect, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // size follows the stored ratios, plus room for the icons

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With width 1000 and ICON_SIZE 66, a ratio of 0.5 gives 566 px. With no ratio yet,
        // imageRatio is set to (1000-66)/1000 = 0.934, but this pass measures a width of 0.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int actualWidth;
            if (imageRatio <= 0) {
                imageRatio = (width - ICON_SIZE) / (float) width;
                actualWidth = 0;
            } else {
                actualWidth = Math.round(width * imageRatio + ICON_SIZE);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.EXACTLY);
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            if (hRatio > 0) {
                // The height is based on the parent's width, not its height: with width 1000,
                // hRatio 0.3 and ICON_SIZE 66, the result is 366 px. With hRatio not above 0, the
                // incoming spec is used unchanged.
                int actualHeight = Math.round(width * hRatio) + ICON_SIZE;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // image rect
        imageRect.set(
            getPaddingLeft(),
            getPaddingTop(),
            w - getPaddingRight(),
            h - getPaddingBottom());

        // icons
        rotateButtonRect.set(w - ICON_SIZE, 0f, w, ICON_SIZE);
        // Remove sits at the top left, rotate at the top right and flip at the bottom right, each
        // an ICON_SIZE square in the view's corner.
        removeButtonRect.set(0f, 0f, ICON_SIZE, ICON_SIZE);
        overturnButtonRect.set(w - ICON_SIZE, h - ICON_SIZE, w, h);

        aspectRatio = imageRatio / hRatio;

        if (eventListener != null) {
            // The height ratio reported to the view model is derived from the laid-out rect, so it
            // matches what is actually shown after rounding and clamping.
            float actualHRatio = imageRatio * imageRect.height() / imageRect.width();
            // The listener is assumed to be an ItemEventBridge. Any other implementation makes
            // this cast throw.
            ItemEventBridge handler = (ItemEventBridge) eventListener;
            FreeEditWideView wideView = handler.view;
            if (wideView.itemEventListener != null) {
                int id = handler.sticker.getItemId();
                WideFreeEditActivity activity = ((FreeEditViewListener) wideView.itemEventListener).activity;
                activity.viewModel.setSize(imageRatio, actualHRatio, id);
                FreeItem item = activity.viewModel.findItemById(id);
                // The activity is told of the change only when this item is the selected one.
                if (item != null && item == activity.viewModel.getSelectedItem()) {
                    activity.onCurrentItemChanged();
                }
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
        // The gesture flags are exclusive: ACTION_DOWN sets at most one, checking rotate first,
        // then remove, then flip.
        int actionIndex = event.getActionIndex();
        int actionMasked = event.getActionMasked();
        final PointF touchDown = this.touchDown;
        final PointF center = this.center;

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                // Buttons only react while the sticker is selected, which is also when
                // dispatchDraw shows them.
                if (isSelected()) {
                    float x = event.getX(actionIndex);
                    float y = event.getY(actionIndex);

                    if (rotateButtonRect.contains(x, y)) {
                        rotating = true;

                        recordTouchDown(event);

                        // Stops any settle animation so it does not overwrite the ratios the drag
                        // is about to change.
                        if (animator != null) {
                            animator.cancel();
                        }

                        startRotation = getRotation();

                        float centerX = getLeft() + getWidth() / 2f;
                        float centerY = getTop() + getHeight() / 2f;
                        center.set(centerX, centerY);

                        // Resizing during the drag scales the start ratios by how the finger's
                        // distance from the center changes compared with this start distance.
                        this.startDistance = distance(center, touchDown);
                        this.startImageRatio = imageRatio;
                        this.startHRatio = hRatio;
                        this.aspectRatio = (float) startImageRatio / startHRatio;

                        // Keeps the parent from taking over the gesture while a button drag is in
                        // progress.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (removeEnable && removeButtonRect.contains(x, y)) {
                        removing = true;
                        recordTouchDown(event);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (overturnEnable && overturnButtonRect.contains(x, y)) {
                        overturning = true;
                        recordTouchDown(event);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (rotating) {
                    // rotation
                    int index = event.findPointerIndex(pointerId);
                    float[] buffer = this.touchBuffer;
                    buffer[0] = event.getX(index);
                    buffer[1] = event.getY(index);
                    getMatrix().mapPoints(buffer);

                    PointF currentPoint = this.currentPoint;
                    currentPoint.set(getLeft() + buffer[0], getTop() + buffer[1]);

                    // angle between center->touchDown and center->currentPoint
                    double startX = touchDown.x - center.x;
                    double startY = touchDown.y - center.y;
                    double currentX = currentPoint.x - center.x;
                    double currentY = currentPoint.y - center.y;
                    double startLength = MathUtil.powSumSqrt(startY, 2.0, Math.pow(startX, 2.0));
                    // The cosine is clamped to -1..1 so rounding cannot push acos to NaN, and a
                    // zero-length vector gives an angle of 0. The acos result is always 0..180, so
                    // the sign comes from the cross product below.
                    double angle = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0,
                        (startY * currentY + startX * currentX)
                            / (Math.sqrt(Math.pow(currentY, 2.0) + Math.pow(currentX, 2.0)) * startLength)))));
                    if (Double.isNaN(angle)) {
                        angle = 0;
                    }

                    // The sign of the 2D cross product gives the direction. In screen coordinates
                    // with y down, a start of (1,0) and a current of (0,1) give cross 1 and +90,
                    // matching the clockwise positive rotation of a View.
                    double crossVal = currentY * startX - startY * currentX;

                    float r = (float) (startRotation + angle * (crossVal > 0 ? 1 : -1));
                    setRotation(r);

                    if (eventListener != null) {
                        ItemEventBridge handler = (ItemEventBridge) eventListener;
                        FreeEditWideView wideView = handler.view;
                        if (wideView.itemEventListener != null) {
                            int id = handler.sticker.getItemId();
                            FreeEditViewListener viewListener = (FreeEditViewListener) wideView.itemEventListener;
                            // The rotation is stored in 0..360 when negative: -30 is saved as 330.
                            float normalized = r < 0f ? r + 360f : r;
                            viewListener.activity.viewModel.setRotation(normalized, id);
                        }
                    }

                    // size change
                    float scale = distance(center, currentPoint) / startDistance;
                    // Example: start 0.4 wide and 0.2 high (aspect 2) with scale 3 gives 1.2 and
                    // 0.6. The width is clamped to maxWidth 1.0, and the height to 1.0/2 = 0.5, so
                    // the aspect stays 2.
                    imageRatio = startImageRatio * scale;
                    hRatio = startHRatio * scale;

                    imageRatio = Math.max(minWidth, imageRatio);
                    imageRatio = Math.min(maxWidth, imageRatio);
                    hRatio = Math.max(minWidth / aspectRatio, hRatio);
                    hRatio = Math.min(imageRatio / aspectRatio, hRatio);

                    // The new size takes effect through onMeasure and onSizeChanged, and
                    // onSizeChanged also reports it to the view model.
                    requestLayout();
                } else if (removing) {
                    // Remove and flip stay armed only while the tracked finger stays within the
                    // touch slop of where it went down. Once cleared they stay off, so lifting
                    // elsewhere does nothing.
                    removing = isTouchingPoint(event);
                } else if (overturning) {
                    overturning = isTouchingPoint(event);
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Only the lifting of the finger that started the gesture ends it; lifting other
                // pointers is ignored.
                if (event.getPointerId(actionIndex) != pointerId) {
                    break;
                }
                if (rotating) {
                    rotating = false;
                    animateScale();
                } else if (removing) {
                    removing = false;
                } else if (overturning) {
                    overturning = false;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (removing) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (eventListener != null) {
                        ItemEventBridge handler = (ItemEventBridge) eventListener;
                        FreeEditWideView wideView = handler.view;
                        StickerView sticker = handler.sticker;
                        // The sticker is dropped from the wide view's item list and from the view
                        // tree before the view model forgets the item.
                        wideView.items.remove(sticker);
                        wideView.removeView(sticker);
                        if (wideView.itemEventListener != null) {
                            int id = sticker.getItemId();
                            WideFreeEditActivity activity = ((FreeEditViewListener) wideView.itemEventListener).activity;
                            activity.viewModel.removeItem(id);
                            // When the last item is removed, the app either opens the "/App/Main"
                            // route with the home and guide extras (when launched from the guide)
                            // or closes the activity.
                            if (activity.viewModel.freeItems.isEmpty()) {
                                if (activity.launchedFromGuide) {
                                    ArouterHelper.getInstance();
                                    ArouterHelper.build("/App/Main").withFlags(603979776)
                                        .withBoolean("args_switchToHome", true)
                                        .withBoolean("args_launchGuided", true).navigation();
                                } else {
                                    activity.finish();
                                }
                            }
                        }
                    }
                } else if (overturning) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (eventListener != null) {
                        ItemEventBridge handler = (ItemEventBridge) eventListener;
                        FreeEditWideView wideView = handler.view;
                        if (wideView.itemEventListener != null) {
                            int id = handler.sticker.getItemId();
                            WideFreeEditActivity activity = ((FreeEditViewListener) wideView.itemEventListener).activity;
                            // The view model applies the horizontal flip and holds the resulting
                            // state. The selected item's flip and angle are then copied onto the
                            // sticker: scale -1 mirrors the image, and the angle goes through the
                            // snapping setRotation.
                            activity.viewModel.applyRotateAction(FlipMode.FLIP_X);
                            RotateState rotate = activity.viewModel.getSelectedItem().rotate;
                            StickerView sticker = ((WideFreeEditActivityBinding) activity.binding)
                                .freeEditWideView.findItemById(id);
                            if (sticker != null) {
                                sticker.imageView.setScaleX(rotate.flipHorizontal ? -1f : 1f);
                                sticker.imageView.setScaleY(rotate.flipVertical ? -1f : 1f);
                                sticker.setRotation(rotate.angle);
                            }
                        }
                    }
                }
            }
            // ACTION_UP continues with the reset below
            case MotionEvent.ACTION_CANCEL: {
                if (rotating) {
                    rotating = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    animateScale();
                }
                if (removing) {
                    removing = false;
                }
                if (overturning) {
                    overturning = false;
                }
                break;
            }
        }

        // Consumes the event while any button gesture is active; otherwise FrameLayout's default
        // handling applies.
        return rotating || removing || overturning || super.onTouchEvent(event);
    }

    /**
     * Compares squared distances so no square root is needed: with a slop of 24, the move must
     * stay under 576 squared pixels from touchDown.
     */
    public final boolean isTouchingPoint(MotionEvent event) {
        int idx = event.findPointerIndex(pointerId);
        float[] buffer = this.touchBuffer;
        buffer[0] = event.getX(idx);
        buffer[1] = event.getY(idx);
        getMatrix().mapPoints(buffer);

        float x = getLeft() + buffer[0] - touchDown.x;
        float y = getTop() + buffer[1] - touchDown.y;

        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return x * x + y * y < touchSlop * touchSlop;
    }

    // events are handled by ItemEventBridge
    public interface StickerEventListener {
    }

    public static float distance(PointF p1, PointF p2) {
        float x = Math.abs(p1.x - p2.x);
        float y = Math.abs(p1.y - p2.y);
        return (float) MathUtil.powSumSqrt(y, 2, Math.pow(x, 2));
    }

    /**
     * Saves which pointer started the gesture and where it went down, in parent coordinates, so
     * later moves can be measured against it.
     */
    public final void recordTouchDown(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        pointerId = event.getPointerId(actionIndex);
        float[] buffer = this.touchBuffer;
        buffer[0] = event.getX(actionIndex);
        buffer[1] = event.getY(actionIndex);
        getMatrix().mapPoints(buffer);
        touchDown.set(getLeft() + buffer[0], getTop() + buffer[1]);
    }

    /**
     * After a rotate drag, the size settles from the dragged ratios into minScale..maxScale over
     * 300 ms, with the height clamped the same way as the width so the aspect is kept.
     */
    public final void animateScale() {
        float startImageRatio = this.imageRatio;
        float endImageRatio;
        float startHRatio = this.hRatio;
        float endHRatio;

        aspectRatio = startImageRatio / startHRatio;

        endImageRatio = Math.max(minScale, startImageRatio);
        endImageRatio = Math.min(maxScale, endImageRatio);
        endHRatio = Math.max(minScale / aspectRatio, startHRatio);
        endHRatio = Math.min(endImageRatio / aspectRatio, endHRatio);

        // A single animator is reused. Any run in progress is cancelled and old update listeners
        // removed, so only the newest start/end pair drives the ratios.
        if (this.animator == null) {
            this.animator = ValueAnimator.ofFloat();
            this.animator.setDuration(300);
        } else {
            this.animator.cancel();
        }
        this.animator.setFloatValues(0f, 1f);
        this.animator.removeAllUpdateListeners();
        this.animator.addUpdateListener(new AnimatorUpdate(
            this,
            startImageRatio, endImageRatio,
            startHRatio, endHRatio));
        this.animator.start();
    }
}
