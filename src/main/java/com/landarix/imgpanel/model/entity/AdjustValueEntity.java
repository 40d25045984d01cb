package com.landarix.imgpanel.model.entity;

import java.io.Serializable;

/**
 * The adjust values handed to and back from ImageAdjustActivity; the picture itself travels
 * through the bitmap cache under adjustBitmapKey.
 */
public class AdjustValueEntity implements Serializable {
    public int sharpen;
    public int brightness;
    public int contrast;
    public int saturation;
    public String adjustBitmapKey;
}
