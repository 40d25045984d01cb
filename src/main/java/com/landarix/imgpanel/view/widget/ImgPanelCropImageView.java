/*
 * Shows an image fitted to the view, lets the user drag a crop frame over it, and maps that frame
 * back to the image's own pixels. A press picks a mode (resize by edges or corners, move, or
 * nothing) and each move rewrites cropRect, clamped to the image's on-screen bounds. After every
 * change drawCropOverlay repaints a view-sized bitmap with a dimmed surround, a thirds grid, a
 * border and corner marks, which onDraw lays over the image. With fixedRatio set the frame keeps
 * ratioWidth:ratioHeight and only corners resize it. imageRect holds the image's on-screen bounds
 * but doubles as scratch space, so code that needs the bounds calls updateImageRect first.
 */
package com.landarix.imgpanel.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.g1_2;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

    public class ImgPanelCropImageView
             extends AppCompatImageView {
        public static final float THIN_STROKE;
        public static final float BORDER_STROKE;
        public static final float CORNER_STROKE;
        public static final float CORNER_LENGTH;
        public static final float HANDLE_LENGTH;
        public static final float TOUCH_SLOP;
        public static final float EDGE_SLOP;
        public static final float MIN_CROP_SIZE;
        /**
         * Modes chosen on press: DRAG_NONE ignores moves, DRAG_RESIZE moves the edges marked in
         * edgeFlags, DRAG_MOVE shifts the whole frame.
         */
        private static final int DRAG_NONE = 0;
        private static final int DRAG_RESIZE = 1;
        private static final int DRAG_MOVE = 2;

        /**
         * The crop frame in view coordinates; resetCropRect sets it and touches edit it.
         */
        public final RectF cropRect;
        public final Path cornerPath;
        public Bitmap cropBitmap;
        public Paint clearPaint;
        public Paint gridPaint;
        public Paint borderPaint;
        public Paint cornerPaint;
        public int dragMode;
        /**
         * Which edges a resize moves, in the order left, top, right, bottom; set on press and read
         * on each move.
         */
        public final boolean[] edgeFlags;
        public int activePointerId;
        /**
         * Press position and frame at press time; each move rebuilds the frame from these plus the
         * total offset, so rounding does not build up over many moves.
         */
        public final PointF touchPoint;
        public final RectF startRect;
        public final RectF imageRect;
        /**
         * When true, ratioWidth and ratioHeight must be non-zero, since they divide sizes in
         * resetCropRect and onTouchEvent.
         */
        public boolean fixedRatio;
        public int ratioWidth;
        public int ratioHeight;



        public ImgPanelCropImageView(final Context context, final AttributeSet set) {
            super(context, set);
            this.cropRect = new RectF();
            this.cornerPath = new Path();
            this.edgeFlags = new boolean[4];
            this.activePointerId = -1;
            this.touchPoint = new PointF();
            this.startRect = new RectF();
            this.imageRect = new RectF();
            this.setScaleType(ImageView.ScaleType.FIT_CENTER);
            (this.clearPaint = new Paint()).setColor(-16777216);
            // The CLEAR mode punches the crop area out of the dimmed overlay so the image below
            // shows through.
            this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            (this.gridPaint = new Paint()).setColor(-1);
            this.gridPaint.setStrokeWidth(ImgPanelCropImageView.THIN_STROKE);
            (this.borderPaint = new Paint()).setColor(this.getContext().getColor(R.color.colorAccent));
            this.borderPaint.setStrokeWidth(ImgPanelCropImageView.BORDER_STROKE);
            this.borderPaint.setStyle(Paint.Style.STROKE);
            (this.cornerPaint = new Paint()).setColor(-1);
            this.cornerPaint.setStrokeWidth(ImgPanelCropImageView.CORNER_STROKE);
            this.cornerPaint.setStyle(Paint.Style.STROKE);
        }

        /**
         * Maps the drawable's intrinsic bounds through the image matrix and shifts them by the
         * padding, giving where the image sits on screen; with no drawable the rectangle becomes
         * empty.
         */
        public final void updateImageRect() {
            final Drawable drawable = this.getDrawable();
            if (drawable != null) {
                this.imageRect.set(0.0f, 0.0f, (float)drawable.getIntrinsicWidth(), (float)drawable.getIntrinsicHeight());
                this.getImageMatrix().mapRect(this.imageRect);
                this.imageRect.offset((float)this.getPaddingLeft(), (float)this.getPaddingTop());
            }
            else {
                this.imageRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            }
        }

        /**
         * Rebuilds the overlay bitmap from scratch at the view's size, recycling the previous one;
         * the view must have a non-zero width and height, since createBitmap rejects a zero size.
         */
        public final void drawCropOverlay() {
            if (this.cropBitmap != null) {
                this.cropBitmap.recycle();
            }
            this.cropBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(this.cropBitmap);
            canvas.drawColor(1711276032);
            final RectF rectF = this.imageRect;
            // imageRect is overwritten here as scratch, so its image bounds are gone until
            // updateImageRect runs again.
            rectF.set(this.cropRect);
            // Rounding inward (ceil on left and top, floor on right and bottom) keeps the cleared
            // hole on whole pixels inside the frame, e.g. 10.3–200.7 becomes 11–200.
            rectF.left = (float)Math.ceil(rectF.left);
            rectF.top = (float)Math.ceil(rectF.top);
            rectF.right = (float)Math.floor(rectF.right);
            rectF.bottom = (float)Math.floor(rectF.bottom);
            canvas.drawRect(rectF, this.clearPaint);
            // Two lines each way, at one third and two thirds of the height and width, make a 3 ×
            // 3 grid.
            for (int i = 1; i < 3; ++i) {
                final float lineY = rectF.height() * i / 3.0f + rectF.top;
                canvas.drawLine(rectF.left, lineY, rectF.right, lineY, this.gridPaint);
            }
            for (int j = 1; j < 3; ++j) {
                final float lineX = rectF.width() * j / 3.0f + rectF.left;
                canvas.drawLine(lineX, rectF.top, lineX, rectF.bottom, this.gridPaint);
            }
            // Growing the rectangle by half the border stroke puts the whole border outside the
            // hole rather than across its edge.
            rectF.inset(-ImgPanelCropImageView.BORDER_STROKE / 2.0f, -ImgPanelCropImageView.BORDER_STROKE / 2.0f);
            canvas.drawRect(rectF, this.borderPaint);
            // Growing by a further half of border plus corner stroke sets the corner marks just
            // outside the border.
            final float cornerInset = (ImgPanelCropImageView.BORDER_STROKE + ImgPanelCropImageView.CORNER_STROKE) / 2.0f;
            rectF.inset(-cornerInset, -cornerInset);
            final float halfCornerStroke = ImgPanelCropImageView.CORNER_STROKE / 2.0f;
            final float halfHandle = ImgPanelCropImageView.HANDLE_LENGTH / 2.0f;
            final Path cornerPath = this.cornerPath;
            cornerPath.reset();
            // Each corner gets a vertical and a horizontal stroke of CORNER_LENGTH, each starting
            // half a corner stroke past the corner so the two thick strokes meet in a square point
            // without a notch.
            cornerPath.moveTo(rectF.left, rectF.top - halfCornerStroke);
            cornerPath.rLineTo(0.0f, ImgPanelCropImageView.CORNER_LENGTH);
            cornerPath.moveTo(rectF.left, rectF.bottom + halfCornerStroke);
            cornerPath.rLineTo(0.0f, -ImgPanelCropImageView.CORNER_LENGTH);
            cornerPath.moveTo(rectF.left - halfCornerStroke, rectF.top);
            cornerPath.rLineTo(ImgPanelCropImageView.CORNER_LENGTH, 0.0f);
            cornerPath.moveTo(rectF.right + halfCornerStroke, rectF.top);
            cornerPath.rLineTo(-ImgPanelCropImageView.CORNER_LENGTH, 0.0f);
            cornerPath.moveTo(rectF.right, rectF.top - halfCornerStroke);
            cornerPath.rLineTo(0.0f, ImgPanelCropImageView.CORNER_LENGTH);
            cornerPath.moveTo(rectF.right, rectF.bottom + halfCornerStroke);
            cornerPath.rLineTo(0.0f, -ImgPanelCropImageView.CORNER_LENGTH);
            cornerPath.moveTo(rectF.left - halfCornerStroke, rectF.bottom);
            cornerPath.rLineTo(ImgPanelCropImageView.CORNER_LENGTH, 0.0f);
            cornerPath.moveTo(rectF.right + halfCornerStroke, rectF.bottom);
            cornerPath.rLineTo(-ImgPanelCropImageView.CORNER_LENGTH, 0.0f);
            // Mid-edge handles are drawn only for a free ratio, the one case where a press on a
            // single edge resizes.
            if (!this.fixedRatio) {
                cornerPath.moveTo(rectF.left, rectF.centerY() - halfHandle);
                cornerPath.rLineTo(0.0f, ImgPanelCropImageView.HANDLE_LENGTH);
                cornerPath.moveTo(rectF.centerX() - halfHandle, rectF.top);
                cornerPath.rLineTo(ImgPanelCropImageView.HANDLE_LENGTH, 0.0f);
                cornerPath.moveTo(rectF.right, rectF.centerY() - halfHandle);
                cornerPath.rLineTo(0.0f, ImgPanelCropImageView.HANDLE_LENGTH);
                cornerPath.moveTo(rectF.centerX() - halfHandle, rectF.bottom);
                cornerPath.rLineTo(ImgPanelCropImageView.HANDLE_LENGTH, 0.0f);
            }
            canvas.drawPath(cornerPath, this.cornerPaint);
            // invalidate makes onDraw lay the new overlay over the image.
            this.invalidate();
        }

        /**
         * Sets the frame to the largest box that fits the on-screen image, centred in the view, or
         * to an empty box with no drawable; a zero-size view is skipped, so nothing is drawn
         * before the first layout.
         */
        public final void resetCropRect() {
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                final Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    this.updateImageRect();
                    final RectF imageRect = this.imageRect;
                    float width = imageRect.width();
                    float height = imageRect.height();
                    if (this.fixedRatio) {
                        // Fits the largest ratio box inside the image: a 400 × 300 image with
                        // ratio 4:3 gives min(100, 100) = 100 and stays 400 × 300, while ratio 1:1
                        // gives min(400, 300) = 300 and a 300 × 300 square.
                        final float min = Math.min(width / this.ratioWidth, height / this.ratioHeight);
                        width = this.ratioWidth * min;
                        height = min * this.ratioHeight;
                    }
                    final float left = (this.getWidth() - width) / 2.0f;
                    final float top = (this.getHeight() - height) / 2.0f;
                    this.cropRect.set(left, top, width + left, height + top);
                }
                else {
                    this.cropRect.set(0.0f, 0.0f, 0.0f, 0.0f);
                }
                this.drawCropOverlay();
            }
        }

        /**
         * Reads imageRect as it stands, without calling updateImageRect first.
         */
        public float getCropHeight() {
            return this.imageRect.height();
        }

        public float getCropWidth() {
            return this.imageRect.width();
        }

        /**
         * Returns the frame as fractions of the on-screen image, 0 to 1 across each side, or an
         * empty rectangle without a drawable.
         */
        public RectF getCropRatio() {
            final RectF rectF = new RectF();
            if (this.getDrawable() == null) {
                return rectF;
            }
            this.updateImageRect();
            final RectF cropRect = this.cropRect;
            final RectF imageRect = this.imageRect;
            // Left and top are rounded to whole pixels and floored at 0 before dividing; right and
            // bottom are not. Example: an image at x 100–500 and a frame left of 150.4 give
            // round(50.4) = 50, so 50 / 400 = 0.125.
            rectF.left = Math.max(0, Math.round(cropRect.left - imageRect.left)) / imageRect.width();
            rectF.top = Math.max(0, Math.round(cropRect.top - imageRect.top)) / imageRect.height();
            rectF.right = (cropRect.right - imageRect.left) / imageRect.width();
            rectF.bottom = (cropRect.bottom - imageRect.top) / imageRect.height();
            return rectF;
        }

        /**
         * Returns the part of the image inside the crop frame, at the image's own resolution, or
         * null when the view shows no bitmap.
         */
        public Bitmap getCroppedImage() {
            final Drawable drawable = this.getDrawable();
            if (!(drawable instanceof android.graphics.drawable.BitmapDrawable)) {
                return null;
            }
            final Bitmap source = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            final RectF ratio = this.getCropRatio();
            // Fractions become source pixels clamped to the bitmap: 0.125 of a 2000 px wide bitmap
            // is a left of 250. Width and height are kept at least 1, since createBitmap rejects a
            // zero size.
            final int left = Math.max(0, Math.round(ratio.left * source.getWidth()));
            final int top = Math.max(0, Math.round(ratio.top * source.getHeight()));
            final int right = Math.min(source.getWidth(), Math.round(ratio.right * source.getWidth()));
            final int bottom = Math.min(source.getHeight(), Math.round(ratio.bottom * source.getHeight()));
            return Bitmap.createBitmap(source, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
        }

        @Override
        public final void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            // The overlay is drawn only while it exists and has not been recycled.
            if (this.cropBitmap != null && !this.cropBitmap.isRecycled()) {
                canvas.drawBitmap(this.cropBitmap, 0.0f, 0.0f, (Paint)null);
            }
        }

        @Override
        public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            this.post(new g1_2(this, 25));
        }

        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public final boolean onTouchEvent(final MotionEvent motionEvent) {
            // Without a drawable, touches get the normal ImageView handling.
            if (this.getDrawable() == null) {
                return super.onTouchEvent(motionEvent);
            }
            final int actionIndex = motionEvent.getActionIndex();
            final int pointerId = motionEvent.getPointerId(actionIndex);
            final int actionMasked = motionEvent.getActionMasked();
            final RectF startRect = this.startRect;
            final PointF touchPoint = this.touchPoint;
            final RectF imageRect = this.imageRect;
            final RectF cropRect = this.cropRect;
            final boolean[] edgeFlags = this.edgeFlags;
            boolean handled = true;
            switch (actionMasked) {
                // ACTION_DOWN picks the mode from where the press lands relative to the frame.
                case 0: {
                    int dragMode = DRAG_MOVE;
                    final float x = motionEvent.getX(actionIndex);
                    final float y = motionEvent.getY(actionIndex);
                    // imageRect is borrowed to hold the frame, then grown by TOUCH_SLOP so presses
                    // slightly outside it still count.
                    imageRect.set(cropRect);
                    final boolean contains = imageRect.contains(x, y);
                    imageRect.inset(-ImgPanelCropImageView.TOUCH_SLOP, -ImgPanelCropImageView.TOUCH_SLOP);
                    if (imageRect.contains(x, y)) {
                        // An edge is hit from TOUCH_SLOP outside it to EDGE_SLOP inside it: the
                        // grown left lies TOUCH_SLOP left of the frame, so x < grown left +
                        // TOUCH_SLOP + EDGE_SLOP means x < frame left + EDGE_SLOP.
                        final float edgeRange = ImgPanelCropImageView.TOUCH_SLOP + ImgPanelCropImageView.EDGE_SLOP;
                        edgeFlags[0] = (x < imageRect.left + edgeRange);
                        edgeFlags[1] = (y < imageRect.top + edgeRange);
                        edgeFlags[2] = (x > imageRect.right - edgeRange);
                        edgeFlags[3] = (y > imageRect.bottom - edgeRange);
                        int edgeCount = 0;
                        for (int length = edgeFlags.length, i = 0; i < length; ++i) {
                            if (edgeFlags[i]) {
                                ++edgeCount;
                            }
                        }
                        // Fixed ratio: two hit edges (a corner) resize, a press inside the frame
                        // away from corners moves, and a press on one edge outside the frame does
                        // nothing. Free ratio: any hit edge resizes, and any other press, which
                        // can only be inside the frame, moves it.
                        if (this.fixedRatio) {
                            if (edgeCount > 1) {
                                dragMode = DRAG_RESIZE;
                            }
                            else if (!contains) {
                                dragMode = DRAG_NONE;
                            }
                        }
                        else if (edgeCount > 0) {
                            dragMode = DRAG_RESIZE;
                        }
                    }
                    else {
                        dragMode = DRAG_NONE;
                    }
                    this.dragMode = dragMode;
                    // The pointer id, press point and frame are saved only when a drag starts; the
                    // id keeps a second finger from steering the drag.
                    if (dragMode != DRAG_NONE) {
                        this.activePointerId = pointerId;
                        touchPoint.set(x, y);
                        startRect.set(cropRect);
                    }
                    break;
                }
                // ACTION_MOVE applies the total offset since the press.
                case 2: {
                    if (this.dragMode == DRAG_RESIZE) {
                        // Image bounds are refreshed because the press borrowed imageRect.
                        this.updateImageRect();
                        final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        final float dx = motionEvent.getX(pointerIndex) - touchPoint.x;
                        final float dy = motionEvent.getY(pointerIndex) - touchPoint.y;
                        // Starts from the press-time frame and moves only the flagged edges by the
                        // offset, each clamped to the image bounds.
                        cropRect.set(startRect);
                        if (edgeFlags[0]) {
                            cropRect.left = Math.max(imageRect.left, cropRect.left + dx);
                        }
                        if (edgeFlags[1]) {
                            cropRect.top = Math.max(imageRect.top, cropRect.top + dy);
                        }
                        if (edgeFlags[2]) {
                            cropRect.right = Math.min(cropRect.right + dx, imageRect.right);
                        }
                        if (edgeFlags[3]) {
                            cropRect.bottom = Math.min(cropRect.bottom + dy, imageRect.bottom);
                        }
                        // width and height start as the image's on-screen size and are replaced by
                        // the frame's final size.
                        float width = imageRect.width();
                        float height = imageRect.height();
                        if (this.fixedRatio) {
                            // If the image itself is narrower or shorter than MIN_CROP_SIZE, the
                            // frame takes the ratio box built from that image side.
                            if (ImgPanelCropImageView.MIN_CROP_SIZE >= width) {
                                height = width / this.ratioWidth * this.ratioHeight;
                            }
                            else if (ImgPanelCropImageView.MIN_CROP_SIZE >= height) {
                                width = height / this.ratioHeight * this.ratioWidth;
                            }
                            else {
                                // Otherwise the largest ratio box inside the dragged frame is
                                // used, each side raised to MIN_CROP_SIZE first. Example: a 300 ×
                                // 600 frame with ratio 3:4 gives min(100, 150) = 100 and a 300 ×
                                // 400 box; a box still under MIN_CROP_SIZE is scaled up until its
                                // smaller side reaches it.
                                final float max = Math.max(ImgPanelCropImageView.MIN_CROP_SIZE, cropRect.width());
                                final float max2 = Math.max(ImgPanelCropImageView.MIN_CROP_SIZE, cropRect.height());
                                final float min = Math.min(max / this.ratioWidth, max2 / this.ratioHeight);
                                width = this.ratioWidth * min;
                                height = this.ratioHeight * min;
                                if (width < ImgPanelCropImageView.MIN_CROP_SIZE || height < ImgPanelCropImageView.MIN_CROP_SIZE) {
                                    final float scale = Math.max(ImgPanelCropImageView.MIN_CROP_SIZE / width, ImgPanelCropImageView.MIN_CROP_SIZE / height);
                                    width *= scale;
                                    height *= scale;
                                }
                            }
                        }
                        else {
                            // Free ratio keeps each side at least MIN_CROP_SIZE, or the image side
                            // when the image is smaller.
                            final float minWidth = Math.min(ImgPanelCropImageView.MIN_CROP_SIZE, width);
                            final float minHeight = Math.min(ImgPanelCropImageView.MIN_CROP_SIZE, height);
                            width = Math.max(minWidth, cropRect.width());
                            height = Math.max(minHeight, cropRect.height());
                        }
                        // The edge opposite a dragged one stays put: dragging the left edge
                        // anchors the right, otherwise the left is anchored and the right moves,
                        // and likewise for top and bottom.
                        if (edgeFlags[0]) {
                            cropRect.left = cropRect.right - width;
                        }
                        else {
                            cropRect.right = cropRect.left + width;
                        }
                        if (edgeFlags[1]) {
                            cropRect.top = cropRect.bottom - height;
                        }
                        else {
                            cropRect.bottom = cropRect.top + height;
                        }
                        this.drawCropOverlay();
                    }
                    else if (this.dragMode == DRAG_MOVE) {
                        final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        final float dx = motionEvent.getX(pointerIndex) - touchPoint.x;
                        final float dy = motionEvent.getY(pointerIndex) - touchPoint.y;
                        cropRect.set(startRect);
                        cropRect.left += dx;
                        cropRect.top += dy;
                        cropRect.right += dx;
                        cropRect.bottom += dy;
                        // Bounds are refreshed after the shift because the press borrowed
                        // imageRect.
                        this.updateImageRect();
                        if (cropRect.left < imageRect.left) {
                            cropRect.right = cropRect.width() + imageRect.left;
                            cropRect.left = imageRect.left;
                        }
                        if (cropRect.top < imageRect.top) {
                            cropRect.bottom = cropRect.height() + imageRect.top;
                            cropRect.top = imageRect.top;
                        }
                        if (cropRect.right > imageRect.right) {
                            cropRect.left = imageRect.right - cropRect.width();
                            cropRect.right = imageRect.right;
                        }
                        if (cropRect.bottom > imageRect.bottom) {
                            cropRect.top = imageRect.bottom - cropRect.height();
                            cropRect.bottom = imageRect.bottom;
                        }
                        this.drawCropOverlay();
                    }
                    break;
                }
                // ACTION_UP and ACTION_CANCEL end any drag.
                case 3:
                case 1: {
                    if (this.dragMode != DRAG_NONE) {
                        this.dragMode = DRAG_NONE;
                    }
                    break;
                }
                // ACTION_POINTER_UP ends the drag only when the lifted finger is the one driving
                // it.
                case 6: {
                    if (this.dragMode != DRAG_NONE && pointerId == this.activePointerId) {
                        this.dragMode = DRAG_NONE;
                    }
                    break;
                }
                default:
                    break;
            }
            if (!handled) {
                return super.onTouchEvent(motionEvent);
            }
            return handled;
        }

        /**
         * Only the border colour changes; the next drawCropOverlay uses it.
         */
        public void setBroderPaint(final int color) {
            if (this.borderPaint != null) {
                this.borderPaint.setColor(color);
            }
        }

        /**
         * Resets the frame only when the drawable really changes, so setting the same drawable
         * again keeps the user's frame.
         */
        @Override
        public void setImageDrawable(final Drawable drawable) {
            final Drawable previous = this.getDrawable();
            super.setImageDrawable(drawable);
            if (previous != drawable) {
                this.resetCropRect();
            }
        }

        static {
            // Stroke widths, mark lengths, touch bands and the smallest crop side are given in dp
            // and converted once when the class loads.
            THIN_STROKE = ScreenUtil.dpToExact((float)1);
            BORDER_STROKE = ScreenUtil.dpToExact((float)2);
            CORNER_STROKE = ScreenUtil.dpToExact((float)3);
            CORNER_LENGTH = ScreenUtil.dpToExact((float)13);
            HANDLE_LENGTH = ScreenUtil.dpToExact((float)19);
            TOUCH_SLOP = ScreenUtil.dpToExact((float)25);
            EDGE_SLOP = ScreenUtil.dpToExact((float)21);
            MIN_CROP_SIZE = ScreenUtil.dpToExact((float)71);
        }
    }
