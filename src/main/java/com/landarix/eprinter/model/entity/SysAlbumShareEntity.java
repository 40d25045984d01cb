package com.landarix.eprinter.model.entity;

/**
 * A tool offered for images shared from another app: which tool (itemId), its title and icon, the
 * note of how many images it takes, and whether it takes as many as were shared.
 */
public class SysAlbumShareEntity {
    public final int itemId;
    public final String selectCountStr;
    public final String title;
    public final int imageRId;
    public final boolean isCanShare;

    public SysAlbumShareEntity(int itemId, String selectCountStr, String title, int imageRId, boolean isCanShare) {
        this.itemId = itemId;
        this.selectCountStr = selectCountStr;
        this.title = title;
        this.imageRId = imageRId;
        this.isCanShare = isCanShare;
    }

    /** Which tool the row is (itemId). */
    public int getType() {
        return itemId;
    }
}
