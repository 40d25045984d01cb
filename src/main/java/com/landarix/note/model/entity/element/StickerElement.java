/*
 * Represents a sticker placed on a note by its image URL and a flip flag. It can be restored from
 * a StickerSnapshot or from a Parcel, where the two fields follow the base fields.
 */
package com.landarix.note.model.entity.element;

import android.os.Parcel;

import app.db.entity.StickerSnapshot;

public class StickerElement extends NoteElement {
    public String stickerUrl;
    public boolean isFlip;

    /**
     * Sets only the URL; position and size stay null, rotation 0 and isFlip false, and id and time
     * take the base defaults.
     */
    public StickerElement(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        stickerUrl = in.readString();
        isFlip = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(stickerUrl);
        // Written as one byte, 1 or 0, and read back as true for any nonzero byte.
        out.writeByte((byte) (isFlip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerElement> CREATOR = new Creator<StickerElement>() {
        @Override
        public StickerElement createFromParcel(Parcel in) {
            return new StickerElement(in);
        }

        @Override
        public StickerElement[] newArray(int size) {
            return new StickerElement[size];
        }
    };

    public StickerElement(StickerSnapshot snapshot) {
        super(snapshot);
        stickerUrl = snapshot.stickerUrl;
        isFlip = snapshot.flipped;
    }

    public StickerElement(Parcel in) {
        super(in);
        stickerUrl = in.readString();
        isFlip = in.readByte() != 0;
    }
}
