package com.landarix.basiclib.manager;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Process-wide bitmaps kept in memory under a key (an image id, a path or a fixed name), so that
 * one screen can hand a large bitmap to the next without putting it in an intent.
 */
public final class BitmapCache {
    public static final HashMap<String, Bitmap> cache = new HashMap<>();

    /** The same map, under the names some callers use. */
    public static final HashMap<String, Bitmap> bitmaps = cache;

    public static final HashMap<String, Bitmap> bitmapMap = cache;

    private BitmapCache() {
    }

    public static void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }

    public static void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }

    public static Bitmap get(String key) {
        return cache.get(key);
    }

    public static Bitmap getBitmap(String key) {
        return get(key);
    }

    /** Keeps a bitmap of one screen (its class) under a name, for load(owner, key) to find. */
    public static void save(Object owner, String key, Bitmap bitmap) {
        put(owner.getClass().getName() + "/" + key, bitmap);
    }

    public static Bitmap load(Object owner, String key) {
        return get(owner.getClass().getName() + "/" + key);
    }
}
