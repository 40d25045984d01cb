/*
 * Sticker element view that loads the sticker image from its local cache path into a square image
 * view and mirrors the image when the element is flipped. The two bottom-corner handles act as
 * copy (left) and flip (right). Each handle runs its own tap detection on the events the base
 * class forwards to it. A tap that stays within touch slop until UP goes through the listener to
 * the edit view model, which either adds a copy placed below this sticker or toggles the flip
 * flag.
 */
package com.landarix.note.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.yxslib.widget.imageview.SquareImageView;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ImageUtil;

import note.cache.PathUtils;

import util.ToastUtil;

import editor.listeners.NoteEditWidgetCallback;

import app.element.edit.NoteEditViewModel;

import view.widget.AnchorLayout;

import java.io.File;

@SuppressLint("ViewConstructor")
public final class StickerView extends ElementView {

    /**
     * Type of listener2; the handlers cast it to NoteEditWidgetCallback to reach the activity and
     * its view model.
     */
    public static interface StickerEventListener {
    }

    public final SquareImageView imageView;
    public final Bitmap copyBitmap;
    public final Bitmap flipBitmap;

    public boolean copying;
    public boolean flipping;
    public int activePointerId;
    /**
     * Down point of a corner gesture in local coordinates, kept apart from the base class
     * downPoint, which holds parent coordinates.
     */
    public final PointF downPoint3 = new PointF();

    public StickerEventListener listener2;

    public StickerView(Context context, int baseSize, StickerElement sticker) {
        super(context, baseSize, sticker);

        copyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.note_icon_sticker_cope);
        flipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.note_icon_sticker_flip);

        imageView = new SquareImageView(getContext());
        // A cached file that exists but cannot be decoded is deleted, and the view starts without
        // an image; a missing file also leaves the image null.
        String file = PathUtils.getLocalPath(sticker.stickerUrl);
        Bitmap bmp = null;
        if (new File(file).exists()) {
            bmp = ImageUtil.decodeBitmapWithMaxSize(file);
            if (bmp == null) {
                FileUtil.deleteRecursively(new File(file));
            }
        }
        imageView.setImageBitmap(bmp);
        addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Applies the stored flip state once at construction; this override does not use the
        // animated flag.
        applyFlip(true);
    }

    @Override
    public final void applyFlip(boolean animated) {
        final StickerElement sticker = (StickerElement) getElement();
        // A negative x scale mirrors only the image child, so the border and handles drawn by the
        // parent are not mirrored.
        imageView.setScaleX(sticker.isFlip ? -1 : 1);
    }

    @Override
    public Bitmap getLeftBottomBitmap() {
        return copyBitmap;
    }

    @Override
    public Bitmap getRightBottomBitmap() {
        return flipBitmap;
    }

    @Override
    public final void onLeftBottomTouch(MotionEvent event) {
        final int actInd = event.getActionIndex();
        final int pointerId = event.getPointerId(actInd);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = pointerId;
                downPoint3.set(event.getX(), event.getY());
                copying = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (copying) {
                    final float dx = event.getX() - downPoint3.x;
                    final float dy = event.getY() - downPoint3.y;
                    copying = (dx * dx + dy * dy < touchSlop * touchSlop);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (copying && pointerId == activePointerId) {
                    copying = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                copying = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (copying && listener2 != null) {
                    final RectF bounds2 = new RectF();
                    bounds2.set(bounds);
                    getMatrix().mapRect(bounds2);
                    NoteEditWidgetCallback callback = (NoteEditWidgetCallback) listener2;
                    // New centre y is the anchor, plus the height of the bounds after rotation and
                    // scale, plus the edit area's element margin, divided by the edit area width;
                    // e.g. anchor 400, mapped height 200, margin 20 and width 1000 give 0.62.
                    float y = ((AnchorLayout.AnchorLayoutParams) getLayoutParams()).anchorY + bounds2.height();
                    y += ((NoteEditActivityBinding) callback.activity.binding).editArea.getElementMargin();
                    y /= ((NoteEditActivityBinding) callback.activity.binding).editArea.getWidth();
                    NoteEditViewModel viewModel = callback.activity.noteEditViewModel;
                    // The copy comes from the view model's current element and changes only id and
                    // centerY, keeping x, size and flip; the new id also gives its view a distinct
                    // tag.
                    StickerElement element = (StickerElement) viewModel.currentElement.copy();
                    element.id = ToastUtil.generateId();
                    element.centerY = y;
                    viewModel.addElement(element);
                }
                copying = false;
                break;
            }
        }
    }

    @Override
    public final void onRightBottomTouch(MotionEvent event) {
        final int actInd = event.getActionIndex();
        final int pointerId = event.getPointerId(actInd);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = pointerId;
                downPoint3.set(event.getX(), event.getY());
                flipping = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (flipping) {
                    final float dx = event.getX() - downPoint3.x;
                    final float dy = event.getY() - downPoint3.y;
                    flipping = (dx * dx + dy * dy < touchSlop * touchSlop);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (flipping && pointerId == activePointerId) {
                    flipping = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                flipping = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (flipping && listener2 != null) {
                    NoteEditWidgetCallback callback = (NoteEditWidgetCallback) listener2;
                    StickerElement element = (StickerElement) callback.activity.noteEditViewModel.currentElement;
                    element.isFlip = !element.isFlip;
                    callback.activity.noteEditViewModel.updateElement(element, true);
                }
                flipping = false;
                break;
            }
        }
    }

    public void setEventListener(StickerEventListener listener) {
        listener2 = listener;
    }
}
