package com.landarix.selvolia.model.entity;

import java.io.Serializable;

/**
 * A picture with a text under it, as edited for a memo or a postcard: the picture's file and its
 * edits (filter, flips, rotation, brightness, contrast), and the text with its size and typeface.
 */
public class ImageText implements Serializable {
    public String path;
    public int filterId;
    public boolean isFlipX;
    public boolean isFlipY;
    public float degree;
    public int brightness;
    public int contrast;
    public String text;
    public int textSize;
    public String typefaceId;

    /** A new picture starts without any of the old picture's edits. */
    public void resetImage(String path) {
        this.path = path;
        filterId = 0;
        isFlipX = false;
        isFlipY = false;
        degree = 0;
        brightness = 0;
        contrast = 0;
    }
}
