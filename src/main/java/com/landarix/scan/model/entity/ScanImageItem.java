/*
 * One page in a scan editing list: its image data, rotation state, three display flags and an
 * optional point array. It is Parcelable, so a list of these can travel in an Intent extra.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because Parcel values carry no names. A new field has to be added to both, or every value after
 * it is read into the wrong field.
 */
package com.landarix.scan.model.entity;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import imagedata.RotateState;
import imagedata.ScanImageData;

public class ScanImageItem implements Parcelable{
    public String id;
    public ScanImageData image;
    public RotateState rotate;
    public boolean isShowCurrentItem = true;
    public boolean isShowDelete = false;
    public boolean isAddImage = false;
    /**
     * Optional. A null array is written as a length marker and read back as null by
     * createTypedArray.
     */
    public Point[] points;

    public ScanImageItem(String id, ScanImageData image, RotateState rotate) {
        this.id = id;
        this.image = image;
        this.rotate = rotate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(rotate, flags);
        // Each boolean takes one byte, 1 or 0. The constructor maps any non-zero byte back to
        // true.
        dest.writeByte((byte) (isShowCurrentItem ? 1 : 0));
        dest.writeByte((byte) (isShowDelete ? 1 : 0));
        dest.writeByte((byte) (isAddImage ? 1 : 0));
        dest.writeTypedArray(points, flags); // 写入 Point 数组
    }

    public ScanImageItem(Parcel in) {
        id = in.readString();
        // Each nested Parcelable is read with its own class's loader so that its creator can be
        // found.
        image = in.readParcelable(ScanImageData.class.getClassLoader());
        rotate = in.readParcelable(RotateState.class.getClassLoader());
        isShowCurrentItem = in.readByte() != 0;
        isShowDelete = in.readByte() != 0;
        isAddImage = in.readByte() != 0;
        points = in.createTypedArray(Point.CREATOR); // 读取 Point 数组
    }

    public static final Creator<ScanImageItem> CREATOR = new Creator<ScanImageItem>() {
        @Override
        public ScanImageItem createFromParcel(Parcel in) {
            return new ScanImageItem(in);
        }

        @Override
        public ScanImageItem[] newArray(int size) {
            return new ScanImageItem[size];
        }
    };
}
