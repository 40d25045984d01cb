/*
 * Edits, styles and resizes a single text note element on a page. relayout copies the text and
 * style of the TextElement into an embedded NoteEditText, and a text watcher writes each edit back
 * to the view model's current element. With bubbleId 0 the edit box has no background: the corner
 * bitmaps are shown, the left and right bottom handles change the width through saveTouchStart
 * followed by resizeByTouch, and resizeToText makes the height follow the text. With a bubble, a
 * nine-patch background fixes the height from its aspect ratio, and canMove and canScale allow the
 * base class to transform the view. The touch fields are filled on ACTION_DOWN and read by each
 * later ACTION_MOVE.
 */
package com.landarix.note.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;

import com.landarix.eprinter.R;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.yxslib.util.ScreenUtil;

import compat.LayoutChangeListener;

import app.editor.EditFocusListener;

import view.widget.AnchorLayout;

import app.element.edit.NoteEditViewModel;

import editor.listeners.NoteEditElementCallback;

import tasks.ElementListTask;

import watcher.EditableTextWatcher;

import app.note.widgets.FocusRunnable;
import app.note.widgets.NoteEditText;

/**
 * 承载文字笔记元素的容器
 */
@SuppressLint("ViewConstructor")
public final class TextElementView extends ElementView {
    public final NoteEditText editText;

    /** 获取编辑框 */
    public NoteEditText getEditText() { return editText; }

    /**
     * Decoded once in the constructor and handed out for both bottom corners.
     */
    public final Bitmap cornerBitmap;
    /**
     * Returns null while a bubble background is set, so the corner handle is shown only for plain
     * text elements.
     */
    @Override
    public Bitmap getLeftBottomBitmap() {
        return editText.getBackground() == null ? cornerBitmap : null;
    }

    @Override
    public Bitmap getRightBottomBitmap() {
        return editText.getBackground() == null ? cornerBitmap : null;
    }

    /**
     * Only bubble elements are moved or scaled by the base class; plain text elements are resized
     * through the corner handles instead.
     */
    @Override
    public final boolean canMove() {
        return editText.getBackground() != null;
    }

    @Override
    public final boolean canScale() {
        return editText.getBackground() != null;
    }

    /**
     * True while the left handle is held; resizeByTouch reads it to pick the left-edge formula,
     * and otherwise uses the right-edge one.
     */
    public boolean isDragging;
    public boolean isScaling;
    /**
     * Pointer that pressed the handle; -1 until the first ACTION_DOWN. Only this pointer lifting
     * ends a drag.
     */
    public int activePointerId = -1;
    /**
     * Element width and height from bounds at touch down; every move is measured from these
     * values, not from the previous move.
     */
    public float startWidth3;
    public float startHeight3;
    public final PointF touchDownPoint = new PointF();
    /**
     * Screen-space centre of the view, which matches the raw touch coordinates, used as the pivot
     * that undoes the rotation.
     */
    public final PointF pivotPoint = new PointF();
    public final PointF originalPosition = new PointF();
    public final Rect visibleRect = new Rect();
    /**
     * Scratch matrix reused by resizeByTouch and resizeToText, so neither needs a fresh allocation
     * per event.
     */
    public final Matrix transformMatrix = new Matrix();

    public TextElementView(Context context, int pageNoteCount, @NonNull TextElement element) {
        super(context, pageNoteCount, element);

        cornerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.note_icon_element_corner_point);

        editText = new NoteEditText(context);
        editText.setHintTextColor(context.getColor(R.color.textColorFourth));
        editText.setTextColor(Color.BLACK);
        editText.setIncludeFontPadding(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            LayoutChangeListener.apply(editText);

        editText.setOnFocusChangeListener(new EditFocusListener(this, 1));

        // Runs for user edits and also for the setText inside relayout.
        editText.addTextChangedListener(new EditableTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    editText.setHint(R.string.Key_InputText);
                } else {
                    editText.setHint(null);
                }

                // Empty text is stored as null. When relayout re-sets the element's own text, the
                // equality check stops the change from being written straight back to the model.
                String newText = TextUtils.isEmpty(s.toString()) ? null : s.toString();
                if (TextUtils.equals(element.text, newText)) return;
                if (eventListener == null) return;

                // The listener has to be a NoteEditElementCallback; any other TextElementListener
                // makes this cast fail.
                NoteEditViewModel vm = ((NoteEditElementCallback) eventListener).activity.viewModel;
                // 将文字同步到当前元素
                NoteElement ce = vm.currentElement;
                if (ce != null) {
                    ((TextElement) ce).text = newText;
                    vm.updateElement(ce, false);
                }

                // 非气泡元素随文字变化调整高度
                if (editText.getBackground() == null) {
                    resizeToText();
                }
            }
        });
        // Width matches the element and height wraps the text; resizeToText treats the negative
        // WRAP_CONTENT height as meaning that the text must be measured.
        addView(editText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Passing true skips resizeToText, which reads getParent(), and a view that is still being
        // constructed has no parent yet.
        relayout(true);

        post(new ElementListTask(this, element, 10));
    }

    /** The style hook of every element: a text element lays its text out again. */
    @Override
    public final void applyFlip(boolean animated) {
        relayout(animated);
    }

    /**
     * When isSpecial is true, the text and style are applied but the element's own height and
     * anchor are left unchanged.
     */
    @SuppressLint("RtlHardcoded")
    public final void relayout(boolean isSpecial) {
        TextElement element = (TextElement) this.element;

        // 从数据同步文字内容与样式
        editText.setText(element.text);
        // 设置字体（typefaceId 为空时使用默认字体）
        if (TextUtils.isEmpty(element.typefaceId)) {
            editText.setTypeface(o_2.o0());
        } else {
            editText.setTypeface(o_2.p0(element.typefaceId));
        }

        // Model size is scaled by 0.376, then by baseSize/48. For example, textSize 48 with
        // baseSize 96 gives 18.048 * 2 = 36.096 px.
        float textSize = 0.376f * element.textSize;
        float scale = baseSize / 48f;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale);

        // Bold is applied on top of the typeface picked just above, so it must come after
        // setTypeface.
        if (element.isBold) {
            editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
        }
        editText.getPaint().setUnderlineText(element.isUnderline);
        // Italic is faked with a -0.3 horizontal skew of the paint, not with an italic typeface.
        editText.getPaint().setTextSkewX(element.isItalic ? -0.3f : 0);

        switch (element.align) {
            case CENTER:
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                break;

            case RIGHT:
                editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;

            default:
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
        }
        // setLetterSpacing takes ems, so the pixel spacing is divided by the text size. For
        // example, scale 1, spacing 9 and size 18 px give 0.5 em.
        editText.setLetterSpacing(scale * element.letterSpacing / editText.getTextSize());
        // With a multiplier of 0, the extra value alone sets the line height. For example, scale
        // 1, lineSpacing 2 and a 18 px text size give 1 * 2.5 + 18 = 20.5 px per line.
        editText.setLineSpacing(scale * (0.5f + element.lineSpacing) + editText.getTextSize(), 0);

        // A plain element gets no background, a wrapping height and 6 dp padding on every side;
        // the background state chosen here drives canMove, the corner bitmaps and resizeToText.
        if (element.bubbleId == 0) {
            editText.setBackground(null);
            ViewGroup.LayoutParams lp = editText.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            editText.setLayoutParams(lp);

            int padding = ScreenUtil.dpToPx(6);
            editText.setPadding(padding, padding, padding, padding);
        } else {
            // Passing false applies the computed height straight to the edit box's layout params,
            // with no posted task.
            editText.setBackgroundResource(element.bubbleRid);
            updateBubbleSize(false);
        }

        if (!isSpecial) resizeToText();
    }

    /**
     * A width change alters the bubble height. Passing true defers the update through a posted
     * FocusRunnable instead of changing layout params inside this size callback.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 尺寸发生变化以后，需要重新设置边框的尺寸参数
        if (editText.getBackground() != null) {
            updateBubbleSize(true);
        }
    }

    /**
     * Anti-aliasing stays off while the element is transformed and is turned back on in
     * onTransformEnd. The hint is cleared here and restored there when the text is empty.
     */
    @Override
    public final void onDragStart() {
        editText.getPaint().setAntiAlias(false);

        // 拖动之前去除 hint
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setHint(null);
        }
    }

    @Override
    public final void onTransformEnd() {
        editText.getPaint().setAntiAlias(true);

        if (TextUtils.isEmpty(editText.getText())) {
            editText.setHint(R.string.Key_InputText);
        }
    }

    /**
     * Left handle. ACTION_DOWN snapshots the start state. Only the lifting of the pointer that
     * started the drag ends it, and a second finger is ignored.
     */
    @Override
    public final void onLeftBottomTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saveTouchStart(event);
                isDragging = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (isDragging && event.getPointerId(event.getActionIndex()) == activePointerId) {
                    isDragging = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    resizeByTouch(event);
                }
                break;
        }
    }

    /**
     * Right handle; same pointer rules as the left one, but it sets isScaling, so resizeByTouch
     * moves the right edge.
     */
    @Override
    public final void onRightBottomTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saveTouchStart(event);
                isScaling = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (isScaling && event.getPointerId(event.getActionIndex()) == activePointerId) {
                    isScaling = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isScaling = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (isScaling) {
                    resizeByTouch(event);
                }
                break;
        }
    }

    public final void saveTouchStart(@NonNull MotionEvent ev) {
        activePointerId = ev.getPointerId(ev.getActionIndex());

        RectF bounds = this.bounds;
        startWidth3 = bounds.width();
        startHeight3 = bounds.height();

        touchDownPoint.set(ev.getRawX(), ev.getRawY());

        // Pivot is taken from the global visible rect, so it is in the same screen space as
        // getRawX/getRawY.
        getGlobalVisibleRect(visibleRect);
        pivotPoint.set(visibleRect.exactCenterX(), visibleRect.exactCenterY());

        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        // Anchor at touch down; resizeByTouch offsets from this value each time instead of adding
        // up per-move changes.
        originalPosition.set(lp.anchorX, lp.anchorY);
    }

    public final void resizeByTouch(@NonNull MotionEvent event) {
        // Both the down point and the current point are rotated back by -rotation around the
        // centre, so deltaX is measured along the element's own x axis.
        float[] tmp = new float[]{touchDownPoint.x, touchDownPoint.y, event.getRawX(), event.getRawY()};
        transformMatrix.setRotate(-getRotation(), pivotPoint.x, pivotPoint.y);
        transformMatrix.mapPoints(tmp);
        float deltaX = tmp[2] - tmp[0];

        float maxWidth = getMaxElementSize();
        float minWidth = getMinElementSize();
        float movedWidth;
        float width3;
        if (isDragging) { // 移动左边界，由于移动左边界文字框变窄，因此 deltaX 应处于 [startWidth - maxWidth, startWidth - minWidth] 范围
            // For example, startWidth 200, min 50 and max 400 with the left edge dragged by -300:
            // the value is clamped to -200, which gives width 400.
            movedWidth = Math.min(Math.max(startWidth3 - maxWidth, deltaX), startWidth3 - minWidth);
            width3 = startWidth3 - movedWidth;
        } else { // 移动右边界，由于移动右边界文字框变宽，因此 deltaX 应处于 [minWidth - startWidth, maxWidth - startWidth] 范围
            // For example, with the same limits and the right edge moved by 30: 30 lies within
            // [-150, 200], which gives width 230.
            movedWidth = Math.min(Math.max(minWidth - startWidth3, deltaX), maxWidth - startWidth3);
            width3 = startWidth3 + movedWidth;
        }

        int wSpec = MeasureSpec.makeMeasureSpec(Math.round(width3), MeasureSpec.EXACTLY);
        // Exact width and a 0 (UNSPECIFIED) height spec let the edit box report the height its
        // text needs at the new width.
        editText.measure(wSpec, 0);
        float movedHeight = editText.getMeasuredHeight() - startHeight3;

        tmp[0] = originalPosition.x;
        tmp[1] = originalPosition.y;
        // The anchor shifts by half of each size change, rotated with the element, so the element
        // grows or shrinks along its own axes.
        transformMatrix.setTranslate(movedWidth / 2, movedHeight / 2);
        transformMatrix.postRotate(getRotation(), originalPosition.x, originalPosition.y);
        transformMatrix.mapPoints(tmp);

        ViewGroup parent = (ViewGroup) getParent();
        // The anchor is clamped inside the parent's padding horizontally and at the top only;
        // there is no bottom limit.
        tmp[0] = Math.max(parent.getPaddingLeft(), tmp[0]);
        tmp[0] = Math.min(tmp[0], parent.getWidth() - parent.getPaddingRight());
        tmp[1] = Math.max(parent.getPaddingTop(), tmp[1]);

        AnchorLayout.AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        // Element width is the text width plus ICON_SIZE.
        lp.width = Math.round(width3) + ICON_SIZE;
        lp.anchorX = Math.round(tmp[0]);
        lp.anchorY = Math.round(tmp[1]);
        setLayoutParams(lp);
    }

    /**
     * Precondition: the edit box background is a NinePatchDrawable; any other background makes the
     * cast fail.
     */
    public final void updateBubbleSize(boolean relayout) {
        float width = bounds.width();

        // 按气泡图的宽高比计算高度，并按比例缩放内边距
        NinePatchDrawable d = (NinePatchDrawable) editText.getBackground();
        // For example, a 100x50 bubble at width 300 gives height 150 and both factors 3, so a 10
        // px left padding becomes 30 px.
        float height = d.getIntrinsicHeight() * width / d.getIntrinsicWidth();
        Rect padding = new Rect();
        d.getPadding(padding);

        float zX = width / d.getIntrinsicWidth();
        float zY = height / d.getIntrinsicHeight();
        editText.setPadding(Math.round(padding.left * zX), Math.round(padding.top * zY), Math.round(padding.right * zX),
            Math.round(padding.bottom * zY));

        ViewGroup.LayoutParams lp = editText.getLayoutParams();
        int ih = (int) height;
        // Returning early when the height is unchanged avoids another layout pass.
        if (ih == lp.height) return;

        lp.height = ih;
        if (relayout) {
            post(new FocusRunnable(TextElementView.this, 1));
        } else {
            editText.setLayoutParams(lp);
        }
    }

    /**
     * The element height becomes ICON_SIZE plus either the measured text height (wrapping edit
     * box) or the fixed bubble height. The anchor then shifts so the resize follows the element's
     * rotation.
     */
    public final void resizeToText() {
        int width = Math.round(bounds.width());
        float height = ICON_SIZE;

        ViewGroup.LayoutParams lp = editText.getLayoutParams();
        if (lp.height < 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            // forceLayout makes measure recompute the height instead of reusing a cached result
            // for the same spec.
            editText.forceLayout();
            editText.measure(spec, 0);
            height += editText.getMeasuredHeight();
        } else {
            height += lp.height;
        }
        // Differences of 1 px or less are ignored, so rounding does not trigger endless relayouts.
        if (Math.abs(height - getHeight()) <= 1) return;

        AnchorLayout.AnchorLayoutParams elementLP = (AnchorLayout.AnchorLayoutParams) getLayoutParams();
        float[] tmp = new float[]{elementLP.anchorX, elementLP.anchorY};
        // Half the height change moves the anchor along the rotated y axis. For example, growing
        // from 100 to 140 at rotation 0 moves anchorY down by 20.
        float translateY = (height - getHeight()) / 2;

        transformMatrix.setTranslate(0, translateY);
        transformMatrix.postRotate(getRotation(), elementLP.anchorX, elementLP.anchorY);
        transformMatrix.mapPoints(tmp);

        // 偏移不超过 1 个像素时保持原锚点
        int anchorX = Math.abs(tmp[0] - elementLP.anchorX) <= 1 ? elementLP.anchorX : Math.round(tmp[0]);
        int anchorY = Math.abs(tmp[1] - elementLP.anchorY) <= 1 ? elementLP.anchorY : Math.round(tmp[1]);

        ViewGroup parent = (ViewGroup) getParent();
        anchorX = Math.max(parent.getPaddingLeft(), anchorX);
        anchorX = Math.min(anchorX, parent.getWidth() - parent.getPaddingRight());
        anchorY = Math.max(parent.getPaddingTop(), anchorY);

        elementLP.anchorX = anchorX;
        elementLP.anchorY = anchorY;

        setLayoutParams(elementLP);
    }

    /**
     * Text changes reach the model only when this is set and is a NoteEditElementCallback.
     */
    public TextElementListener eventListener;
    public void setEventListener(TextElementListener listener) { eventListener = listener; }

    public interface TextElementListener {}
}
