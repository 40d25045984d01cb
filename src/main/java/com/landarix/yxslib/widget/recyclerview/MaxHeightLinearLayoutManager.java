package com.landarix.yxslib.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout with a height limit, maxHeight, that the list's measuring keeps to; past it
 * the list scrolls.
 */
public class MaxHeightLinearLayoutManager extends LinearLayoutManager {
    /** The tallest the list may be, in pixels; 0 or less means no limit. */
    public int maxHeight;

    public MaxHeightLinearLayoutManager(Context context) {
        super(context);
    }

    /** The list's height from its rows, at most maxHeight. */
    @Override
    public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        if (maxHeight > 0 && (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getSize(heightSpec) > maxHeight)) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
    }
}
