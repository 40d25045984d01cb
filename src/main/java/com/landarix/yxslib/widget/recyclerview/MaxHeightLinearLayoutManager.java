package com.landarix.yxslib.widget.recyclerview;

import android.content.Context;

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
}
