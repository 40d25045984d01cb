/*
 * Adds a text size and an int alignment to an element rectangle. Its parcel holds ten values: the
 * four base bounds, then textSize and alignment, then the four bounds again. Both read paths apply
 * the trailing copy last, so that copy sets the final bounds.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCardText extends BusinessCardElement {

    public int alignment;
    public float textSize;

    public BusinessCardText(float left, float top, float width, float height,
                            float textSize, int alignment) {
        super(left, top, width, height);
        this.textSize = textSize;
        this.alignment = alignment;
    }

    // The bounds follow the base fields a second time in the parcel.
    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        // textSize comes before alignment in both directions. Primitive reads carry no type check,
        // so reading an int where a float was written reinterprets the bits instead of failing.
        textSize = src.readFloat();
        alignment = src.readInt();
        left = src.readFloat();
        top = src.readFloat();
        width = src.readFloat();
        height = src.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(textSize);
        dest.writeInt(alignment);
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BusinessCardText(Parcel src) {
        // super(src) consumes the first four floats before the subclass values. The later bound
        // reads then overwrite what it set.
        super(src);
        textSize = src.readFloat();
        alignment = src.readInt();
        left = src.readFloat();
        top = src.readFloat();
        width = src.readFloat();
        height = src.readFloat();
    }

    /**
     * This CREATOR hides the inherited one. readParcelable looks up CREATOR on the class named in
     * the parcel, so it builds a BusinessCardText rather than a plain element.
     */
    public static final Parcelable.Creator<BusinessCardText> CREATOR = new Parcelable.Creator<BusinessCardText>() {
        @Override
        public BusinessCardText createFromParcel(Parcel source) {
            return new BusinessCardText(source);
        }

        @Override
        public BusinessCardText[] newArray(int size) {
            return new BusinessCardText[size];
        }
    };
}
