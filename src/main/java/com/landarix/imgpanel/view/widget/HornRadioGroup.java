/*
 * Draws a filled, vertically centred wedge behind a radio group, short at the left and tall at the
 * right, sized by a horn width and height taken from XML attributes or from defaults. The
 * constructor fixes the paint and sizes, onSizeChanged records the view size, and onDraw rebuilds
 * the path from those fields on every draw.
 */
package com.landarix.imgpanel.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.emoji2.text.m_2;

import com.landarix.yxslib.util.ScreenUtil;
import attrs.AttrStyleables;

    public class HornRadioGroup
             extends RadioGroup {
        public static final int STATE_NONE;
        public final Paint hornPaint;
        public final Path hornPath;
        public int hornWidth;
        public int hornHeight;
        public int doubleHornHeight;
        public int doubleHornWidth;
        /**
         * Last size from onSizeChanged; zero before the first layout, so an early draw places the
         * shape against a zero-size box.
         */
        public int viewWidth;
        public int viewHeight;

        static {
            STATE_NONE = 0;
        }

        public HornRadioGroup(final Context context, final AttributeSet attributeSet) {
            super(context, attributeSet);
            this.hornPaint = new Paint();
            this.hornPath = new Path();
            this.setBackgroundColor(-1);
            // Attribute index 2 sets the horn width, 1 its height and 0 the fill colour; without
            // attributes the same defaults of 6 dp, 13.5 dp and that colour are used.
            if (attributeSet != null) {
                final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrStyleables.HORN_RADIO_GROUP);
                this.hornWidth = obtainStyledAttributes.getInt(2, ScreenUtil.dpToPx(6.0f));
                this.hornHeight = obtainStyledAttributes.getInt(1, ScreenUtil.dpToPx(13.5f));
                this.hornPaint.setColor(obtainStyledAttributes.getInt(0, -2038546));
            }
            else {
                this.hornPaint.setColor(-2038546);
                this.hornWidth = ScreenUtil.dpToPx(6.0f);
                this.hornHeight = ScreenUtil.dpToPx(13.5f);
            }
            // The doubled sizes are fixed here, so changing hornWidth or hornHeight later does not
            // change the drawn shape unless these are recomputed too.
            this.doubleHornHeight = this.hornHeight * 2;
            this.doubleHornWidth = this.hornWidth * 2;
            this.hornPaint.setAntiAlias(true);
            this.hornPaint.setStrokeWidth((float)ScreenUtil.dpToPx(1.0f));
            this.hornPaint.setStyle(Paint.Style.FILL);
            this.post(new m_2(this, 29));
        }

        @Override
        public final void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            // Reset on each draw so edges from earlier draws do not pile up.
            this.hornPath.reset();
            // Each vertical edge is centred on half the view height: the left edge spans ±0.43 ×
            // hornWidth at x = hornWidth, the right edge ±0.43 × hornHeight at x = viewWidth −
            // hornHeight. Example: hornWidth 12 px and hornHeight 27 px in a 100 × 40 view give a
            // left edge from y ≈ 14.9 to 25.1 and a right edge at x = 73 from y ≈ 8.4 to 31.6.
            this.hornPath.moveTo((float)this.hornWidth, (this.viewHeight - this.doubleHornWidth) / 2.0f + 0.57142854f * this.doubleHornWidth / 2.0f);
            this.hornPath.lineTo((float)(this.viewWidth - this.hornHeight), (this.viewHeight - this.doubleHornHeight) / 2.0f + 0.57142854f * this.doubleHornHeight / 2.0f);
            this.hornPath.lineTo((float)(this.viewWidth - this.hornHeight), (this.viewHeight - this.doubleHornHeight) / 2.0f + 0.57142854f * this.doubleHornHeight / 2.0f + 0.42857143f * this.doubleHornHeight);
            this.hornPath.lineTo((float)this.hornWidth, (this.viewHeight - this.doubleHornWidth) / 2.0f + 0.57142854f * this.doubleHornWidth / 2.0f + 0.42857143f * this.doubleHornWidth);
            this.hornPath.close();
            canvas.drawPath(this.hornPath, this.hornPaint);
        }

        @Override
        public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            this.viewWidth = width;
            this.viewHeight = height;
        }
    }
