/*
 * Holds a bubble's int id and drawableRid, set by the constructor; ID_NONE is the id value 0.
 */
package com.landarix.note.model.entity;

/**
 * 文本气泡装饰
 */
public class TextBubble {

    public static final int ID_NONE = 0;

    public int id;
    public int drawableRid;

    public TextBubble(int id, int drawableRid) {
        this.id = id;
        this.drawableRid = drawableRid;
    }
}
