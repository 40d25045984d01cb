/*
 * Takes a Template's id, background image URL and two bounds and parcels them as two strings
 * followed by two nested Bound parcelables. The Template constructor copies references, so the
 * Bound objects stay shared with the source template. After a parcel round trip, CREATOR instances
 * hold new Bound objects.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DecorativeFrame implements Parcelable {

    public String id;
    public String bgUrl;
    public Bound bgBound;
    public Bound editBound;

    /**
     * Throws NullPointerException when template is null. The fields it reads from a non-null
     * template may themselves be null.
     */
    public DecorativeFrame(Template template) {
        id = template.id;
        bgUrl = template.bgUrl;
        bgBound = template.bgBound;
        editBound = template.editBound;
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bgUrl);
        dest.writeParcelable(bgBound, flags);
        dest.writeParcelable(editBound, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read order must mirror writeToParcel: id, bgUrl, bgBound, editBound.
     */
    public DecorativeFrame(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
    }

    public static final Parcelable.Creator<DecorativeFrame> CREATOR = new Parcelable.Creator<DecorativeFrame>() {
        @Override
        public DecorativeFrame createFromParcel(Parcel source) {
            return new DecorativeFrame(source);
        }

        @Override
        public DecorativeFrame[] newArray(int size) {
            return new DecorativeFrame[size];
        }
    };
}
