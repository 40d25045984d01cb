/*
 * Builds grid page data from a Template: besides the id, background URL and two bounds, it keeps
 * the row and column counts. The parcel layout is id, bgUrl, bgBound, editBound, rowCount,
 * colCount. Both readers must follow that layout, and CREATOR goes through the Parcel constructor.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Schedule implements Parcelable {

    public String id;
    public String bgUrl;
    public Bound bgBound;
    public Bound editBound;
    public int rowCount;
    public int colCount;

    /**
     * rowCount and colCount are copied as ints with no range check, so zero or negative values
     * from the template pass through unchanged.
     */
    public Schedule(Template template) {
        id = template.id;
        bgUrl = template.bgUrl;
        bgBound = template.bgBound;
        editBound = template.editBound;
        rowCount = template.rowCount;
        colCount = template.colCount;
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        rowCount = src.readInt();
        colCount = src.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bgUrl);
        dest.writeParcelable(bgBound, flags);
        dest.writeParcelable(editBound, flags);
        // The counts come after the two nested parcelables, so each Bound must be consumed in full
        // before these ints are read.
        dest.writeInt(rowCount);
        dest.writeInt(colCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Schedule(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        rowCount = src.readInt();
        colCount = src.readInt();
    }

    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
