package com.landarix.selvolia.model.entity;

/**
 * An entry of the card functions grid: cover picture, name, the "new" badge and how many columns
 * of the grid it spans.
 */
public class Function {
    public int coverRid;
    public int nameRid;
    public boolean isNew;
    public int spanCount;
}
