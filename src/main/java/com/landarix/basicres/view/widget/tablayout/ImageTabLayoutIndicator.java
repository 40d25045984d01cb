/*
 * Draws a bitmap indicator that slides horizontally under the tabs of a ScrollAwareTabLayout,
 * following both ViewPager2 paging and scrolling of the tab strip. The constructor reads the
 * bitmap from XML attributes and can recolour it with a tint colour. bind hides the tab layout's
 * own indicator and connects this view to the layout and pager through listener objects.
 * updateTranslation turns a tab position plus a fractional page offset into a horizontal
 * translation. The public scrolling flag and tabLayout field are also read by ScrollAwareTabLayout
 * when the strip scrolls.
 */
package com.landarix.basicres.view.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import styles.Styleables;

import tabs.BaseTabLayout;

import app.ui.listener.ActionDispatcher;
import app.ui.listener.IndicatorPageChangeListener;
import app.ui.listener.TabIndicatorLayoutListener;

/**
 * 自定义TabLayout指示图类
 */
public class ImageTabLayoutIndicator extends View {

    /**
     * Fallback for the tint colour attribute; 0 is also the value that skips tinting in the
     * constructor.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read by ScrollAwareTabLayout.onScrollChanged; while true, strip scroll events do not
     * re-centre the indicator under the selected tab.
     */
    public boolean scrolling;
    /**
     * Stays null when the attribute is missing or is not a BitmapDrawable; then nothing is drawn
     * and onMeasure keeps the default size.
     */
    public Bitmap indicatorBitmap;
    /**
     * Null until bind runs, which makes updateTranslation a no-op before binding.
     */
    public BaseTabLayout tabLayout;

    public ImageTabLayoutIndicator(@NonNull Context c, @Nullable AttributeSet attrs) {
        super(c, attrs, 0);

        if (attrs != null) {
            // Index 0 of this styleable holds the drawable and index 1 holds the tint colour.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.IMAGE_TAB_LAYOUT_INDICATOR);
            Drawable drawable = ta.getDrawable(0);
            // Only a BitmapDrawable yields a bitmap; vector or shape drawables leave
            // indicatorBitmap null.
            if (drawable instanceof BitmapDrawable) {
                indicatorBitmap = ((BitmapDrawable) drawable).getBitmap();
            }
            int color = ta.getColor(1, DEFAULT_VALUE);
            ta.recycle();
            // Copies the bitmap onto a new ARGB_8888 bitmap and fills it with the colour in SRC_IN
            // mode, which keeps the source alpha. The shape stays and its pixels take the colour.
            // A transparent colour (0) leaves the original bitmap untouched.
            if (indicatorBitmap != null && color != 0) {
                Bitmap bitmap = Bitmap.createBitmap(indicatorBitmap.getWidth(), indicatorBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(indicatorBitmap, 0, 0, null);
                canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
                indicatorBitmap = bitmap;
            }
        }

        // Nothing in this class makes the view visible again, so it stays hidden until a caller
        // changes its visibility.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Each call registers another layout listener and page callback, so calling bind, attach or
     * setupWith more than once adds duplicates. The ActionDispatcher holds this view as its
     * target, and ScrollAwareTabLayout casts it back.
     */
    public final void bind(ScrollAwareTabLayout tabLayout, ViewPager2 viewpager) {
        this.tabLayout = tabLayout;

        // A transparent built-in indicator leaves the bitmap as the only visible marker.
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);

        tabLayout.addOnLayoutChangeListener(new TabIndicatorLayoutListener(this, tabLayout));

        if (this.tabLayout instanceof ScrollAwareTabLayout) {
            ((ScrollAwareTabLayout) this.tabLayout).setOnScrollListener(new ActionDispatcher(this, 0));
        }
        viewpager.registerOnPageChangeCallback(new IndicatorPageChangeListener(this));
    }

    /**
     * Same as bind.
     */
    public final void attach(ScrollAwareTabLayout tabLayout, ViewPager2 viewpager) {
        bind(tabLayout, viewpager);
    }

    /**
     * Same as bind.
     */
    public final void setupWith(ScrollAwareTabLayout tabLayout, ViewPager2 viewpager) {
        bind(tabLayout, viewpager);
    }

    /**
     * 更新指示图移动距离显示
     *
     * @param position       移动到第几个，从0开始
     * @param positionOffset 按照百分比
     */
    public final void updateTranslation(float positionOffset, int position) {

        // Unbound: no layout to measure.
        if (tabLayout == null) {
            return;
        }

        // Also covers an empty tab layout; the previous translation is kept.
        if (tabLayout.getTabCount() <= position) {
            return;
        }

        BaseTabLayout.Tab tab = tabLayout.getTabAt(position);
        float offset = 0;
        if (tab != null) {
            View view = tab.view;
            // Left edge plus half the width gives the tab's centre in the strip's content
            // coordinates.
            offset += view.getLeft();
            offset += view.getWidth() / 2f;
            // With offset 0, or on the last tab, the indicator sits exactly at the current tab's
            // centre.
            if (position + 1 < tabLayout.getTabCount() && positionOffset > 0) {//有下一个
                BaseTabLayout.Tab next = tabLayout.getTabAt(position + 1);
                if (next != null) {
                    View nextView = next.view;
                    // Half of both widths is the distance between adjacent centres. Example:
                    // widths 100 and 140 with offset 0.5 add 0.5*120 = 60, moving from centre 50
                    // to 110.
                    offset += positionOffset * (view.getWidth() + nextView.getWidth()) / 2f;
                }
            }
        }
        // Subtracting scrollX converts to visible coordinates, and subtracting half this view's
        // width centres it. This assumes the view's laid-out left matches the tab layout's left.
        // Example: 110 - 0 - 10 = 100 for a 20px-wide indicator.
        setTranslationX(offset - tabLayout.getScrollX() - getWidth() / 2f);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // The bitmap is drawn unscaled at the top-left corner, so a larger view leaves empty space
        // and a smaller one clips it.
        super.onDraw(canvas);
        if (indicatorBitmap != null) {
            canvas.drawBitmap(indicatorBitmap, 0, 0, null);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measurement runs first and stays in place when there is no bitmap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (indicatorBitmap == null) return;

        int measuredWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//获取宽的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//获取宽的尺寸
        // UNSPECIFIED uses the bitmap size, AT_MOST uses the smaller of bitmap and limit, and
        // EXACTLY uses the limit. Example: a 60px bitmap with AT_MOST 40 measures 40 and is
        // clipped when drawn.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            measuredWidth = indicatorBitmap.getWidth();
        } else if (widthMode == MeasureSpec.AT_MOST) {//xml 采用android:layout_width="wrap_content"
            measuredWidth = indicatorBitmap.getWidth() < widthSize ? indicatorBitmap.getWidth() : widthSize; //指定最小值
        } else {
            measuredWidth = widthSize;
        }

        int measuredHeight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//获取高的模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//获取高的尺寸
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = indicatorBitmap.getHeight();
        } else if (heightMode == MeasureSpec.AT_MOST) {//xml 采用android:layout_height="wrap_content"
            measuredHeight = indicatorBitmap.getHeight() < heightSize ? indicatorBitmap.getHeight() : heightSize; //指定最小值
        } else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
