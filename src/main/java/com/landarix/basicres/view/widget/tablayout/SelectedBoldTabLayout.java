/*
 * Tab layout that restyles tab text with spans, giving selected tabs a larger, bold size and other
 * tabs a normal size. The constructor reads both sizes from attributes and registers a
 * BoldTabSelectedListener that is given this layout. updateTabText rebuilds a tab's text and is
 * extended by subclasses that also toggle their own indicator views.
 */
package com.landarix.basicres.view.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.yxslib.util.ScreenUtil;

import styles.Styleables;

import tabs.BaseTabLayout;

import app.ui.listener.BoldTabSelectedListener;

public class SelectedBoldTabLayout extends ScrollAwareTabLayout {

    /**
     * These pixel defaults (13dp normal, 15dp selected) are set before the constructor body runs,
     * so they act as fallbacks when attributes are missing.
     */
    public int normalTextSize = ScreenUtil.dpToPx(13);
    public int selectedTextSize = ScreenUtil.dpToPx(15);

    public SelectedBoldTabLayout(@NonNull Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SELECTED_BOLD_TAB_LAYOUT);
            // Index 1 holds the normal size and index 0 holds the selected size.
            normalTextSize = a.getDimensionPixelSize(1, normalTextSize);
            selectedTextSize = a.getDimensionPixelSize(0, selectedTextSize);
            a.recycle();
        }
        // Registered with or without attributes.
        addOnTabSelectedListener(new BoldTabSelectedListener(this));
    }

    /**
     * 更新tabItem的文字大小和粗细
     */
    public void updateTabText(BaseTabLayout.Tab tab, int textSize, boolean isSelected) {
        CharSequence text = tab.text;
        // A tab with null text is left unchanged.
        if (text != null) {
            // The text is rebuilt from plain toString, so spans from an earlier call are dropped;
            // a tab that is no longer selected loses its bold.
            String result = text.toString();
            SpannableString spannableString = new SpannableString(result);
            // The one-argument AbsoluteSizeSpan takes pixels, which matches the pixel values read
            // above.
            spannableString.setSpan(new AbsoluteSizeSpan(textSize), 0, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (isSelected) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tab.setText(spannableString);
        }
    }
}
