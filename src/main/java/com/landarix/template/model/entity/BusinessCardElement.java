/*
 * Describes a rectangle by four floats, left, top, width and height, and parcels them in that
 * order. BusinessCardText extends it, and its parcel data starts with these same four values.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCardElement implements Parcelable {

    public float left, top;
    public float width, height;

    public BusinessCardElement(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * Overwrites all four bounds from the parcel. BusinessCardText calls this first and then reads
     * its own values after it.
     */
    public void readFromParcel(Parcel src) {
        left = src.readFloat();
        top = src.readFloat();
        width = src.readFloat();
        height = src.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also runs as the first step of BusinessCardText's Parcel constructor, so changing what it
     * reads shifts everything the subclass reads after it.
     */
    public BusinessCardElement(Parcel src) {
        left = src.readFloat();
        top = src.readFloat();
        width = src.readFloat();
        height = src.readFloat();
    }

    public static final Parcelable.Creator<BusinessCardElement> CREATOR = new Parcelable.Creator<BusinessCardElement>() {
        @Override
        public BusinessCardElement createFromParcel(Parcel source) {
            return new BusinessCardElement(source);
        }

        @Override
        public BusinessCardElement[] newArray(int size) {
            return new BusinessCardElement[size];
        }
    };
}
