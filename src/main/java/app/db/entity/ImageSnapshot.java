/*
 * Extends the shared element copy with an image element's horizontal and vertical flip flags,
 * filter id, brightness and contrast.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.ImageElement;

public final class ImageSnapshot extends ElementSnapshot {

    public boolean flipX;
    public boolean flipY;
    public int filterId;
    public int brightness;
    public int contrast;

    public ImageSnapshot() {
    }

    public ImageSnapshot(ImageElement element) {
        // The base constructor fills the shared placement fields before the image-specific ones
        // are read.
        super(element);
        flipX = element.isFlipX;
        flipY = element.isFlipY;
        filterId = element.filterId;
        brightness = element.brightness;
        contrast = element.contrast;
    }

}
