/*
 * Bitmaps and print options that sendCommand queues on the connected printer. The constructor
 * fills the fields in parameter order, and only ready can change afterwards.
 */
package app.scan;

import android.graphics.Bitmap;

import app.print3.PrintQuality;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;

import java.util.List;

public final class ImageBatch {
    public final int count;
    public final int height;
    /**
     * Starts false and is not set anywhere in this class.
     */
    public boolean ready;
    public final List<Bitmap> images;
    public final int width;
    public final PrintSetting mode;
    public final int step;
    public final int maxValue;
    public final ThresholdLevel type;
    public final PrintQuality quality;

    public ImageBatch(List<Bitmap> list, int width, int height, PrintSetting printSetting, int count, int step, int maxValue, ThresholdLevel thresholdLevel, PrintQuality printQuality) {
        // Keeps the caller's list itself, so later changes to that list show in the batch.
        this.images = list;
        this.width = width;
        this.height = height;
        this.mode = printSetting;
        this.count = count;
        this.step = step;
        this.maxValue = maxValue;
        this.type = thresholdLevel;
        this.quality = printQuality;
    }
}
