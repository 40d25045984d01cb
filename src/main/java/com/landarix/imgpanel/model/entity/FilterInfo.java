package com.landarix.imgpanel.model.entity;

import android.graphics.Bitmap;

/**
 * A filter of the filter panel: its id, shown name and a preview of the picture with it.
 */
public class FilterInfo {
    public int id;
    public String name;
    public Bitmap previewBitmap;

    public FilterInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
