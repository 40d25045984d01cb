/*
 * A seek bar that paints a number over itself at the spot matching its progress, counting in steps
 * of ten from 1. The constructor sets a centred 15 dp text paint and installs its own change
 * listener; strengthListener is only stored by the setter shown.
 */
package com.landarix.imgpanel.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

    @SuppressLint("AppCompatCustomView")
    public class LineDraftStrengthSeekBar
             extends SeekBar {
        public Paint textPaint ;
        public Rect textBounds ;
        public StrengthListener strengthListener ;

        public LineDraftStrengthSeekBar(Context context , AttributeSet attrs) {
            super(context ,
                    attrs) ;
            this.textPaint = new Paint() ;
            this.textPaint.setColor(this.getContext().getColor(R.color.colorBlack )) ;
            this.textPaint.setTextSize((float) ScreenUtil.dpToPx(15)) ;
            this.textPaint.setTextAlign(Paint.Align.CENTER) ;
            this.textBounds = new Rect() ;
            this.setOnSeekBarChangeListener(new StrengthSnapListener(this )) ;
        }



        @Override public final synchronized void onDraw(Canvas canvas ) {
            super.onDraw(canvas ) ;
            int max = this.getMax() ;
            int progress = this.getProgress() ,
                    value ;
            // getMin exists only from API 26, so older versions take the minimum as 10.
            if (Build.VERSION.SDK_INT >= 26 ) {
                value = progress - this.getMin() ;
                max -= this.getMin() ;
            }
            else {
                value = progress - 10 ;
                max -= 10 ;
            }
            // The label is progress above the minimum in tens, rounded, plus one: progress 50 with
            // minimum 10 gives value 40 and label 5, and progress 14 gives round(0.4) + 1 = 1.
            String text = String.valueOf(Math.round(value / 10.0f) + 1) ;
            this.textPaint.getTextBounds(text ,
                    0 ,
                    text.length() ,
                    this.textBounds) ;
            // Multiplication and division are integer, so x is truncated to whole pixels; value 40
            // of range 90 on a 900 px track with left padding 20 gives 400 + 20 = 420.
            float cx = (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) * value / max + this.getPaddingLeft() ;
            // Adding half the text height to the centre line lowers the baseline so the digits sit
            // vertically centred.
            float cy = this.getHeight() / 2.0f + this.textBounds.height() / 2.0f ;
            canvas.drawText(text ,
                    cx ,
                    cy ,
                    this.textPaint) ;
        }

        // ---------- 强度改变监听器 ----------
        public interface StrengthListener {
            void onStrengthChanged(int strength ) ;
        }

        public void setStrengthListener(StrengthListener strengthListener ) {
            this.strengthListener = strengthListener ;
        }
    }
