/*
 * Adds a sticker element's URL and flip flag, stored as flipped, to the copied shared element
 * fields.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.StickerElement;

public final class StickerSnapshot extends ElementSnapshot {

    public String stickerUrl = "";
    public boolean flipped;

    public StickerSnapshot() {
    }

    public StickerSnapshot(StickerElement element) {
        super(element);
        stickerUrl = element.stickerUrl;
        flipped = element.isFlip;
    }

}
