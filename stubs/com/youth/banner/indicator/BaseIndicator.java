// Stand-in for the youth Banner library's BaseIndicator: a view that follows the banner's pages.
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicator extends View {
    protected IndicatorConfig config = new IndicatorConfig();
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float offset;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(config.getNormalColor());
    }

    /** The banner's page count or selected page changed. */
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        offset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        invalidate();
    }
}
