/*
 * A Parcelable holder of four floats (left, top, width and height), written to and read back from
 * a Parcel in a fixed order.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Position and size of an area of a template picture (background or editable area), in the
 * picture's own units.
 */
public class Bound implements Parcelable {
    public float left;
    public float top;
    public float width;
    public float height;

    public Bound() {
    }

    /**
     * Reads in the order writeToParcel writes: left, top, width, height. Changing one order
     * without the other swaps the values.
     */
    public Bound(Parcel src) {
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
        // No file descriptors among the contents.
        return 0;
    }

    public static final Creator<Bound> CREATOR = new Creator<Bound>() {
        @Override
        public Bound createFromParcel(Parcel in) {
            return new Bound(in);
        }

        @Override
        public Bound[] newArray(int size) {
            return new Bound[size];
        }
    };
}
