package com.landarix.imgpanel.model.entity;

/**
 * A crop aspect ratio offered by the crop panel: 0:0 keeps the original ratio, -1:-1 is free.
 */
public class CropRatio {
    public int widthWeight;
    public int heightWeight;
    public int iconRid;

    public CropRatio(int widthWeight, int heightWeight, int iconRid) {
        this.widthWeight = widthWeight;
        this.heightWeight = heightWeight;
        this.iconRid = iconRid;
    }
}
