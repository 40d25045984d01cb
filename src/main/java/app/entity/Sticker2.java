/*
 * Sticker data types: a base with creation time, bounds, rotation and duration, plus four final
 * nested subclasses that each add their own paint, stroke, filter or text fields. createdAt is
 * stamped from the system clock when an instance is built.
 */
package app.entity;

import com.landarix.basiclib.manager.StorageManager;

/**
 * 贴纸基类
 */
public class Sticker2 {

    public long createdAt = System.currentTimeMillis();
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int rotation;
    public long duration;

    /**
     * Builds the storage path for a sticker id from the segments res and sticker plus the id in
     * decimal.
     */
    public static String getStickerPath(long id) {
        return StorageManager.buildPath("res", "sticker", String.valueOf(id));
    }

    public static final class PaintSticker extends Sticker2 {
        public int red;
        public int green;
        public int blue;
        public int alpha;
        public int strokeSize;
        public int strokeWeight;
        public String fontName = "";
    }

    public static final class StrokeSticker extends Sticker2 {
        public int stroke;
        public String color = "";
        public int opacity;
        public int flag;
    }

    public static final class FilterSticker extends Sticker2 {
        public String name = "";
        public int layer;
        public int tint;
        public boolean locked;
        public boolean visible;
        public boolean flipped;
        public float scale;
    }

    public static final class TextSticker extends Sticker2 {
        public String text = "";
    }

}
