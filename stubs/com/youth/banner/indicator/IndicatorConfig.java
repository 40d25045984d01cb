// Stand-in for the youth Banner library's IndicatorConfig: sizes and colours of the page dots.
package com.youth.banner.indicator;

import com.youth.banner.util.BannerUtils;

public class IndicatorConfig {
    private int indicatorSize;
    private int currentPosition;
    private int indicatorSpace = BannerUtils.dp2px(5);
    private int normalWidth = BannerUtils.dp2px(5);
    private int selectedWidth = BannerUtils.dp2px(7);
    private int normalColor = 0x88ffffff;
    private int selectedColor = 0x88000000;
    private int height = BannerUtils.dp2px(3);

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    /**
     * Unlike the library's IndicatorConfig, this stub has no setters for spacing, widths, colours
     * or height, so those keep the defaults above.
     */
    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getHeight() {
        return height;
    }
}
