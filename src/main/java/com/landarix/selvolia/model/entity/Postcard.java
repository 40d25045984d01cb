package com.landarix.selvolia.model.entity;

import java.io.Serializable;

/**
 * A postcard template: its layout mode, the thumbnail shown in the list and the picture it prints.
 */
public class Postcard implements Serializable {
    public final Mode mode;
    public final int thumbRid;
    public final int imageRid;

    public Postcard(Mode mode, int thumbRid, int imageRid) {
        this.mode = mode;
        this.thumbRid = thumbRid;
        this.imageRid = imageRid;
    }

    public enum Mode {
        SMALL_IMAGE,
        BIG_IMAGE
    }
}
