package com.landarix.selvolia.model.entity;

import java.io.Serializable;

/**
 * A to-do list template: thumbnail, frame picture, the icon before each line, and the area of the
 * frame the lines are written in, as fractions of the frame's width and height.
 */
public class TodoList implements Serializable {
    public final int thumbRid;
    public final int frameRid;
    public final int iconRid;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public TodoList(int thumbRid, int frameRid, int iconRid, float left, float top, float width, float height) {
        this.thumbRid = thumbRid;
        this.frameRid = frameRid;
        this.iconRid = iconRid;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
