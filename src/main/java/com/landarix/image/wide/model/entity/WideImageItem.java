/*
 * Keeps one picture of the batch print list as a numbered pair of image data and rotation state,
 * and lets that pair pass between screens or into saved state as a Parcelable.
 */
package com.landarix.image.wide.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import imagedata.RotateState;
import imagedata.ScanImageData;

public class WideImageItem implements Parcelable {

    public int id;
    public ScanImageData image;
    public RotateState rotate;
    public WideImageItem(int id, ScanImageData image, RotateState rotate) {
        this.id = id;
        this.image = image;
        this.rotate = rotate;
    }

    @Override
    public String toString() {
        return "WideImageItem{" +
                "id=" + id +
                ", image=" + image +
                ", rotate=" + rotate +
                '}';
    }

    // Parcelable 实现
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(rotate, flags);
    }

    public WideImageItem(Parcel in) {
        // Reads back in the exact order writeToParcel writes (id, image, rotate). Changing the
        // order on one side only would hand each field another field's bytes.
        id = in.readInt();
        image = in.readParcelable(ScanImageData.class.getClassLoader());
        rotate = in.readParcelable(RotateState.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild single items and
     * arrays from a parcel.
     */
    public static final Creator<WideImageItem> CREATOR = new Creator<WideImageItem>() {
        @Override
        public WideImageItem createFromParcel(Parcel in) {
            return new WideImageItem(in);
        }

        @Override
        public WideImageItem[] newArray(int size) {
            return new WideImageItem[size];
        }
    };
}
