package com.landarix.note.model.entity;

/**
 * 元素布局参数
 */
public class NoteLayoutParam {
    /**
     * Boxed, so a value may be null when unset.
     */
    public Float centerX; // 中心点，X 轴
    public Float centerY; // 中心点，Y 轴
    public Float width; // 宽度
    public Float height; // 高度
    /**
     * Primitive, so it defaults to 0 when unset.
     */
    public float degree; // 旋转角度
}
