/*
 * Holds a note text element: its text, a bubble id and resource id, typeface, size, bold,
 * underline and italic flags, alignment and spacing. Fields are restored from a TextSnapshot or a
 * Parcel. In the Parcel they follow the base fields in one fixed order shared by writeToParcel,
 * readFromParcel and the Parcel constructor.
 */
package com.landarix.note.model.entity.element;

import android.os.Parcel;
import android.text.TextUtils;

import app.db.entity.TextSnapshot;

public class TextElement extends NoteElement {
    public static final Creator<TextElement> CREATOR = new Creator<TextElement>() {
        @Override
        public TextElement createFromParcel(Parcel in) {
            return new TextElement(in);
        }

        @Override
        public TextElement[] newArray(int size) {
            return new TextElement[size];
        }
    };

    public static enum Align {
        LEFT,
        CENTER,
        RIGHT
    }

    public String text;
    public int bubbleId;
    public int bubbleRid;
    public String typefaceId;
    public int textSize;
    public boolean isBold;
    public boolean isUnderline;
    public boolean isItalic;
    /**
     * Defaults to LEFT but becomes null after a Parcel load that reads -1.
     */
    public Align align = Align.LEFT;
    public float lineSpacing;
    public float letterSpacing;

    public TextElement() {
    }

    /**
     * Empty only when text is null or zero length and bubbleId is 0; for example, text "" with
     * bubbleId 3 returns false.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text) && bubbleId == 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        text = in.readString();
        bubbleId = in.readInt();
        bubbleRid = in.readInt();
        typefaceId = in.readString();
        textSize = in.readInt();
        isBold = in.readByte() != 0;
        isUnderline = in.readByte() != 0;
        isItalic = in.readByte() != 0;
        // Alignment is encoded as its ordinal or -1 for null, so LEFT is 0, CENTER 1 and RIGHT 2;
        // any value outside -1 to 2 throws when indexing values().
        int i = in.readInt();
        align = i == -1 ? null : Align.values()[i];
        lineSpacing = in.readFloat();
        letterSpacing = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(text);
        out.writeInt(bubbleId);
        out.writeInt(bubbleRid);
        out.writeString(typefaceId);
        out.writeInt(textSize);
        // Each flag takes one byte, 1 or 0, in the order bold, underline, italic, and both readers
        // must keep that order.
        out.writeByte((byte) (isBold ? 1 : 0));
        out.writeByte((byte) (isUnderline ? 1 : 0));
        out.writeByte((byte) (isItalic ? 1 : 0));
        out.writeInt(align == null ? -1 : align.ordinal());
        out.writeFloat(lineSpacing);
        out.writeFloat(letterSpacing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TextElement(TextSnapshot snapshot) {
        super(snapshot);
        text = snapshot.text;
        bubbleId = snapshot.bubbleId;
        typefaceId = snapshot.typefaceId;
        textSize = snapshot.textSize;
        isBold = snapshot.bold;
        isUnderline = snapshot.underline;
        isItalic = snapshot.italic;
        align = snapshot.align;
        lineSpacing = snapshot.lineSpacing;
        letterSpacing = snapshot.lineSpacingValue;
    }

    public TextElement(Parcel in) {
        super(in);
        text = in.readString();
        bubbleId = in.readInt();
        bubbleRid = in.readInt();
        typefaceId = in.readString();
        textSize = in.readInt();
        isBold = in.readByte() != 0;
        isUnderline = in.readByte() != 0;
        isItalic = in.readByte() != 0;
        int i = in.readInt();
        align = i == -1 ? null : Align.values()[i];
        lineSpacing = in.readFloat();
        letterSpacing = in.readFloat();
    }
}
