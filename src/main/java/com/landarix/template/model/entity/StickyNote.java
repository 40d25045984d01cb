package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StickyNote implements Parcelable {

    public String id;
    public String bgUrl;
    public Bound bgBound;
    public Bound editBound;

    /**
     * Creates an empty instance that readFromParcel can fill in place.
     */
    public StickyNote() {
    }

    /**
     * Copies references only, so the Bound objects are shared with the template.
     */
    public StickyNote(Template template) {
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
     * Reads the same four values, in the same order, as writeToParcel writes them.
     */
    public StickyNote(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
    }

    public static final Parcelable.Creator<StickyNote> CREATOR = new Parcelable.Creator<StickyNote>() {
        @Override
        public StickyNote createFromParcel(Parcel source) {
            return new StickyNote(source);
        }

        @Override
        public StickyNote[] newArray(int size) {
            return new StickyNote[size];
        }
    };
}
