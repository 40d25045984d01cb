package com.landarix.imgpanel.model.entity;

/**
 * One adjustment (sharpen, brightness, contrast, saturation) in the adjust panel's list.
 */
public class AdjustItemEntity {
    public int itemId;
    public String name;
    public int iconRid;

    public AdjustItemEntity(int itemId, String name, int iconRid) {
        this.itemId = itemId;
        this.name = name;
        this.iconRid = iconRid;
    }
}
