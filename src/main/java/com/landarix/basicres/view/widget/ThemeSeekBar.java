/*
 * Draws a horizontal track with a thumb, optional min and max labels at its ends, optional ticks
 * splitting it into stepCount parts, and an optional bubble above the thumb showing value. value
 * is an integer in min..max and progress is its 0..1 fraction; dragging maps x to progress and
 * rounds it back to value, kept inside minAvailable..maxAvailable. onDraw computes thumbRadius and
 * trackEnd, which seekToX then uses, so seeking follows the last drawn layout. The listener hears
 * the value on lift or cancel, and from setters that change it.
 */
package com.landarix.basicres.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.Timer;
import java.util.TimerTask;

import res.Styleables;

/**
 * 说明：
 * （1）progress：在0和1之间取浮点
 * （2）value：对应min和max，比如0-1000之间取整数
 */
public class ThemeSeekBar extends View {
    /**
     * Pixel sizes computed once when the class loads and shared by all instances.
     */
    public static final float strokeWidth = ScreenUtil.dpToPixelsExact(2f);
    public static final float tickHeight = ScreenUtil.dpToPixelsExact(8f);

    public static final float labelTextSize = ScreenUtil.dpToPixelsExact(13f);
    public static final float labelGap = ScreenUtil.dpToPixelsExact(20f);

    public static final float indicatorTextSize = ScreenUtil.dpToPixelsExact(13f);
    public static final float indicatorGap = ScreenUtil.dpToPixelsExact(10f);

    public Paint paint;
    public Bitmap thumbBitmap;
    public Bitmap indicatorBitmap;
    public Rect bounds;
    public TextPaint labelPaint, indicatorPaint;

    public OnSeekBarChangeListener seekListener;
    public float progress;
    /**
     * thumbRadius and trackEnd are the track's start and end x inside bounds, rewritten by every
     * onDraw; maxLabelWidth is set by onMeasure.
     */
    public float maxLabelWidth, thumbRadius, trackEnd;

    public int min = 0, max = 100;
    public int value = (min + max) / 2;
    public int stepCount;
    /**
     * When true, setValue also clamps to minAvailable..maxAvailable, and setMin or setMax only
     * narrow those limits instead of replacing them.
     */
    public boolean limitAvailable;
    public int minAvailable, maxAvailable; // 限制最大最小，用于显示、拖动等，以及设置最大最小的逻辑
    public boolean showIndicator;
    /**
     * True from the start of a show animation until the end of a hide animation, so the bubble
     * keeps being drawn while it fades out.
     */
    public boolean indicatorShown;
    public ValueAnimator indicatorAnimator;
    public Timer hideTimer;

    /**
     * Set while a drag is pinned at a limit, so onMaxReached fires once per arrival at
     * maxAvailable rather than on every move.
     */
    public boolean atLimit;
    public boolean showLabels;

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.ThemeSeekBar);
        stepCount = a.getInt(5, 1);
        min = a.getInt(4, min);
        max = a.getInt(2, max);
        limitAvailable = a.getBoolean(0, false);
        minAvailable = a.getInt(3, min);
        maxAvailable = a.getInt(1, max);
        value = a.getInt(8, (min + max) / 2);
        showIndicator = a.getBoolean(6, true);
        showLabels = a.getBoolean(7, true);
        a.recycle();

        // min<=max, minAvailable>=min, maxAvailable<=max, minAvailable<=value<=maxAvailable
        stepCount = Math.max(1, stepCount);
        // Swaps reversed bounds, so min 100 and max 0 become 0 and 100, before the limits and
        // value are clamped against them.
        if (min > max) {
            int tmp = min;
            min = max;
            max = tmp;
        }
        if (minAvailable < min) {
            minAvailable = min;
        }
        if (maxAvailable > max) {
            maxAvailable = max;
        }
        // value is clamped to the available limits, not only to min..max, even when limitAvailable
        // is false.
        if (value < minAvailable) {
            value = minAvailable;
        }
        if (value > maxAvailable) {
            value = maxAvailable;
        }
        // If min equals max, this divides by zero.
        updateFraction();

        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.widget_icon_seek_bar_thumb);
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.widget_icon_seek_bar_indicator);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(getContext().getColor(R.color.textColorPrimary));
        labelPaint.setTextSize(labelTextSize);

        indicatorPaint = new TextPaint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(0xffffffff);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setTextSize(indicatorTextSize);
    }

    public final void seekToX(float x) {
        // With padding 0, thumbRadius 20 and trackEnd 220, x = 120 gives xx = 100 and progress 100
        // / 200 = 0.5, which matches the dx formula in onDraw.
        float xx = x - getPaddingLeft() - thumbRadius;
        float progress2 = xx / (trackEnd - thumbRadius);
        // These are the limits as fractions of the full range: min 0, max 1000 and maxAvailable
        // 800 give 0.8, so a drag cannot pass 80% of the track.
        float progressMinAvailable = (float) (minAvailable - min) / (max - min);
        float progressMaxAvailable = (float) (maxAvailable - min) / (max - min);
        if (progress2 < progressMinAvailable) {
            progress2 = progressMinAvailable;
            atLimit = true;
        } else if (progress2 > progressMaxAvailable) {
            progress2 = progressMaxAvailable;
            if (!atLimit) {
                atLimit = true;
                // Reported only when the available maximum is below the real maximum, that is,
                // when the clamped progress is under 1.
                if (progress2 < 1f && seekListener != null) {
                    seekListener.onMaxReached();
                }
            }
        } else {
            atLimit = false;
        }
        // Returns before redrawing when the fraction did not change, such as while the finger
        // stays pinned at a limit.
        if (progress == progress2) {
            return;
        }
        progress = progress2;
        invalidate();

        // Rounds the fraction back to an integer: a range of 0..1000 at progress 0.4567 gives
        // 456.7, so value becomes 457. value changes silently here; the listener is told on lift.
        int newValue = Math.round((max - min) * progress + min);
        if (value != newValue) {
            value = newValue;
        }
    }

    public final void updateFraction() {
        progress = (float) (value - min) / (max - min);
    }

    public final void animateIndicator(boolean b) {
        if (b == indicatorShown) {
            return;
        }

        // One animator is reused, and a running one is cancelled before it is turned around. The
        // invalidate update listener survives across calls because removeAllListeners below
        // removes only start and end listeners.
        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
        } else {
            indicatorAnimator = ValueAnimator.ofFloat(0f);
            indicatorAnimator.setDuration(150);
            indicatorAnimator.addUpdateListener(animation -> invalidate());
        }

        indicatorAnimator.removeAllListeners();

        // Showing marks the bubble visible at the start so the fade in is drawn; hiding clears the
        // flag only at the end so the fade out is drawn.
        if (b) {
            indicatorAnimator.setFloatValues(0f, 1f);
            indicatorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    indicatorShown = true;
                }
            });
        } else {
            indicatorAnimator.setFloatValues(1f, 0f);
            indicatorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    indicatorShown = false;
                }
            });
        }

        indicatorAnimator.start();
    }

    public int getMax() {
        return max;
    }

    public int getMaxAvailable() {
        return maxAvailable;
    }

    public int getMin() {
        return min;
    }

    public int getMinAvailable() {
        return minAvailable;
    }

    public int getValue() {
        return value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, bounds.top);

        // Without an indicator the track sits half a thumb width from the top; with one it sits
        // below the bubble, its gap and half the stroke.
        float centerY = thumbBitmap.getWidth() / 2f;
        thumbRadius = thumbBitmap.getWidth() / 2f;
        if (showIndicator) {
            centerY = indicatorBitmap.getHeight() + indicatorGap + paint.getStrokeWidth() / 2f;
            // 如果指示器比滑钮宽，那么最小值和最大值要留足空间
            thumbRadius = Math.max(thumbRadius, indicatorBitmap.getWidth() / 2f);
        }
        if (showLabels) {
            float minLabelX = maxLabelWidth / 2f;
            float maxLabelX = bounds.width() - maxLabelWidth / 2f;
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            float labelLineY = centerY - (fm.top + fm.bottom) / 2f;
            canvas.drawText(String.valueOf(min), minLabelX, labelLineY, labelPaint);
            canvas.drawText(String.valueOf(max), maxLabelX, labelLineY, labelPaint);
            // With labels, the track starts after the widest label plus its gap, e.g. 30 + 20 = 50
            // px, which replaces the thumb-based inset.
            thumbRadius = maxLabelWidth + labelGap;
        }
        trackEnd = bounds.width() - thumbRadius;
        int trackColorInvalid = 0xffC3C6CC;
        int trackColorValid = 0xff2F3541;
        // 背景轨道
        paint.setColor(trackColorInvalid);
        canvas.drawLine(thumbRadius, centerY,
                trackEnd, centerY, paint);
        // 前景轨道
        float dx = thumbRadius + (trackEnd - thumbRadius) * progress;
        paint.setColor(trackColorValid);
        canvas.drawLine(thumbRadius, centerY,
                dx, centerY, paint);
        if (stepCount > 1) {
            // 刻度们
            float stepWidth = (trackEnd - thumbRadius) / stepCount;
            float top = centerY - tickHeight / 2f;
            float bottom = centerY + tickHeight / 2f;
            for (int i = 1; i < stepCount; ++i) {
                float x = thumbRadius + i * stepWidth;
                paint.setColor(x < dx ? trackColorValid : trackColorInvalid);
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        // 滑钮
        float thumbX = dx - thumbBitmap.getWidth() / 2f;
        float thumbY = centerY - thumbBitmap.getHeight() / 2f;
        canvas.drawBitmap(thumbBitmap, thumbX, thumbY, paint);
        // 提示
        if (showIndicator && indicatorShown) {
            float rate = indicatorAnimator == null ? 1f : (float) indicatorAnimator.getAnimatedValue();
            paint.setAlpha((int) Math.ceil(255f * rate));
            indicatorPaint.setAlpha((int) Math.ceil(255f * rate));
            // The bubble is scaled by rate around its top left corner, so shifting it by half its
            // width times rate keeps it centered on the thumb. At rate 0.5, a bubble 40 wide is
            // drawn 20 wide starting at dx - 10, and its top drops by half its height, so it grows
            // upward from its base.
            float indicatorX = dx - indicatorBitmap.getWidth() / 2f * rate;
            float indicatorY = indicatorBitmap.getHeight() * (1f - rate);
            canvas.save();
            canvas.translate(indicatorX, indicatorY);
            canvas.scale(rate, rate);
            canvas.drawBitmap(indicatorBitmap, 0, 0, paint);
            Paint.FontMetrics indicatorFm = indicatorPaint.getFontMetrics();
            float indicatorTextY = ScreenUtil.dpToPixelsExact(10f)
                    - (indicatorFm.top + indicatorFm.bottom) / 2f;
            canvas.drawText(String.valueOf(value),
                    indicatorBitmap.getWidth() / 2f, indicatorTextY, indicatorPaint);
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float decorationWidth = 0f;
        float trackHeight = 0f;

        if (showLabels) {
            String minText = String.valueOf(min);
            String maxText = String.valueOf(max);
            // The wider of the two labels sets the space at both ends, and each side gets that
            // width plus labelGap.
            maxLabelWidth = Math.max(
                    (float) Math.ceil(labelPaint.measureText(minText)),
                    (float) Math.ceil(labelPaint.measureText(maxText)));
            decorationWidth += (maxLabelWidth + labelGap) * 2f;
            trackHeight += labelPaint.getTextSize() > thumbBitmap.getHeight() ?
                    labelPaint.getTextSize() : thumbBitmap.getHeight();
        } else {
            trackHeight += thumbBitmap.getHeight();
        }

        if (showIndicator) {
            // 两侧能放得下indicator和thumb
            decorationWidth += Math.max(thumbBitmap.getWidth(), indicatorBitmap.getWidth()) * 2f;
            // 指示器不影响基础高度，头部额外增加，参见onDraw
            trackHeight = trackHeight / 2f
                    + (paint.getStrokeWidth() / 2f + (indicatorBitmap.getHeight() + indicatorGap));
        } else {
            decorationWidth += thumbBitmap.getWidth() * 2f; // 两侧能放得下thumb
        }

        float expectedWidth = decorationWidth + (getPaddingRight() + getPaddingLeft());
        float expectedHeight = trackHeight + (getPaddingBottom() + getPaddingTop());

        expectedWidth = Math.max(expectedWidth, getMinimumWidth());
        expectedHeight = Math.max(expectedHeight, getMinimumHeight());

        // resolveSize keeps the wanted size unless the parent's measure spec caps or fixes it.
        int resolvedWidth = resolveSize((int) Math.ceil(expectedWidth), widthMeasureSpec);
        int resolvedHeight = resolveSize((int) Math.ceil(expectedHeight), heightMeasureSpec);

        setMeasuredDimension(resolvedWidth, resolvedHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new Rect(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                seekToX(ev.getX());
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_DOWN:
                // Stops a parent from taking over the drag until the lift or cancel below releases
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (showIndicator) {
                    // Cancels a pending hide from an earlier lift so the bubble stays up during
                    // this drag.
                    if (hideTimer != null) {
                        hideTimer.cancel();
                        hideTimer = null;
                    }
                    animateIndicator(true);
                }
                // Cleared so that a new press at the maximum can report onMaxReached again.
                atLimit = false;
                seekToX(ev.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (seekListener != null) {
                    // Reported on every lift or cancel, even if the drag left value where it was.
                    seekListener.onValueChanged(value);
                }
                if (showIndicator) {
                    // Hides the indicator after 2 s. The callback posts onto the view's own UI
                    // thread, so any context the view was inflated with works.
                    hideTimer = new Timer();
                    hideTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            post(() -> animateIndicator(false));
                        }
                    }, 2000);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setLimitAvailable(boolean limitAvailable) {
        this.limitAvailable = limitAvailable;
    }

    public void setMax(int max) {
        this.max = max;
        // Without the limit flag, the available maximum follows max and setValue re-clamps and
        // reports. With the flag, maxAvailable only shrinks to fit, and value is pulled down with
        // it.
        if (!limitAvailable) {
            maxAvailable = max;
            setValue(value);
        } else {
            if (maxAvailable > max) {
                maxAvailable = max;
                if (value > maxAvailable) {
                    value = maxAvailable;
                    if (seekListener != null) {
                        seekListener.onValueChanged(value);
                    }
                }
            }
        }
        // Recomputes progress because the range changed, even when value did not.
        updateFraction();
        invalidate();
    }

    public void setMaxAvailable(int maxAvailable) {
        this.maxAvailable = maxAvailable;
        // Setting an available bound turns clamping on, so later setValue calls respect it.
        if (!limitAvailable) {
            limitAvailable = true;
        }

        // Only lowers value; a value already below the new bound stays as it is and nothing is
        // reported.
        if (value > maxAvailable) {
            value = maxAvailable;
            updateFraction();
            invalidate();

            if (seekListener != null) {
                seekListener.onValueChanged(value);
            }
        }
    }

    public void setMin(int min) {
        this.min = min;
        // Mirrors setMax for the lower end: the available minimum follows min unless the limit
        // flag is on, in which case it only rises to fit.
        if (!limitAvailable) {
            minAvailable = min;
            setValue(value);
        } else {
            if (minAvailable < min) {
                minAvailable = min;
                if (value < minAvailable) {
                    value = minAvailable;
                    if (seekListener != null) {
                        seekListener.onValueChanged(value);
                    }
                }
            }
        }
        updateFraction();
        invalidate();
    }

    public void setMinAvailable(int minAvailable) {
        this.minAvailable = minAvailable;
        if (!limitAvailable) {
            limitAvailable = true;
        }

        // Only raises value; a value already above the new bound is left alone and nothing is
        // reported.
        if (value < minAvailable) {
            value = minAvailable;
            updateFraction();
            invalidate();

            if (seekListener != null) {
                seekListener.onValueChanged(value);
            }
        }
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.seekListener = listener;
    }

    public void setValue(int value) {
        // Clamping runs in two stages: with a range of 0..100 and available limits 10..80,
        // setValue(90) becomes 80, and setValue(-5) becomes 0 and then 10.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        if (limitAvailable) {
            if (value < minAvailable) {
                value = minAvailable;
            } else if (value > maxAvailable) {
                value = maxAvailable;
            }
        }

        // Nothing is reported when the clamped value equals the current one. The listener fires
        // before progress is recomputed.
        if (this.value != value) {
            this.value = value;

            if (seekListener != null) {
                seekListener.onValueChanged(value);
            }

            updateFraction();
            invalidate();
        }
    }

    /**
     * Receives committed values and, while dragging, arrival at the available maximum.
     * onMaxReached has an empty default, so implementers may leave it out.
     */
    public interface OnSeekBarChangeListener {
        void onValueChanged(int value);

        // 拖动超过可用最大值时的回调
        default void onMaxReached() {
        }
    }
}
