package com.landarix.eprinter.model.entity;

import printStyle.PrintStyle;

/**
 * A function tile of the home page: which function it opens (itemId), its name, icon and colours,
 * and the kind of paper the function prints on.
 */
public class WideHomeItemEntity {
    public final int itemId;
    public final String name;
    public final int iconRId;
    /** The colour resource the tile is tinted with. */
    public final int backgroundTint;
    public final PrintStyle printStyle;
    /** A background picture of the tile, 0 for none. */
    public final int imageBgRId;

    public WideHomeItemEntity(int itemId, String name, int iconRId, int backgroundTint, PrintStyle printStyle,
            int imageBgRId) {
        this.itemId = itemId;
        this.name = name;
        this.iconRId = iconRId;
        this.backgroundTint = backgroundTint;
        this.printStyle = printStyle;
        this.imageBgRId = imageBgRId;
    }
}
