// Stand-in for OpenCV's Mat: an image matrix of rows x cols pixels with 1, 3 or 4 channels, held
// in Java. Its handle a (OpenCV's nativeObj address) finds it again through Mat.of(a), for the
// code that works on a Mat by its address; as OpenCV's, its pixels can be freed once the Mat is
// no longer reachable (here when memory runs short).
package org.opencv.core;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Mat {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, SoftReference<Mat>> LIVE = new ConcurrentHashMap<>();

    /** The handle (nativeObj). */
    public final long a;
    public int rows;
    public int cols;
    public int channels = 4;
    /** Pixels row by row, channel values packed as ARGB ints. */
    public int[] data = new int[0];

    public Mat() {
        a = NEXT.getAndIncrement();
        LIVE.put(a, new SoftReference<>(this));
    }

    /** The Mat of a handle, or null. */
    public static Mat of(long handle) {
        SoftReference<Mat> mat = LIVE.get(handle);
        return mat == null ? null : mat.get();
    }

    /** channels(). */
    public int a() {
        return channels;
    }

    /** cols(): the width. */
    public int b() {
        return cols;
    }

    /** rows(): the height. */
    public int c() {
        return rows;
    }

    public void create(int rows, int cols, int channels) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = new int[rows * cols];
    }
}
