/*
 * Carries one image placement: a center, width and height, a ScanImageData with its tone and print
 * settings, a RotateState, a path and two flags. copyFreeItem builds a duplicate with fresh
 * RotateState and ScanImageData objects. writeToParcel, readFromParcel and the Parcel constructor
 * move the same fields in one fixed order, and all three must stay in step.
 */
package com.landarix.image.common.model.entity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import imagedata.RotateState;
import imagedata.ScanImageData;

public class FreeItem implements Parcelable {
    public int id;
    public float centerX, centerY;
    public float width, height;
    public ScanImageData image;
    public RotateState rotate;
    public String imagePath;
    public boolean isMaterial;
    public boolean isCopy = false;

    /**
     * These stay -1 until set elsewhere. They are not written to the parcel, so an item rebuilt
     * from a Parcel has -1 here again; copyFreeItem does carry them over.
     */
    public int actualCenterX = -1, actualCenterY = -1;

    public FreeItem(int id, float centerX, float centerY, float width) {
        this.id = id;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
    }

    /**
     * Needs rotate and image set on this item, or reading their fields throws
     * NullPointerException. The copy gets new RotateState and ScanImageData objects filled field
     * by field, so changing the copy's angle, flips or tone settings leaves this item's objects
     * alone. The bitmap reference is handed to the ScanImageData constructor as it is, and the
     * result is marked isCopy.
     */
    public FreeItem copyFreeItem() {
        FreeItem copy = new FreeItem(id, centerX, centerY, width);
        copy.height = height;
        copy.width = width;
        RotateState rotate = new RotateState();
        rotate.angle = this.rotate.angle;
        rotate.flipHorizontal = this.rotate.flipHorizontal;
        rotate.flipVertical = this.rotate.flipVertical;
        copy.rotate = rotate;
        ScanImageData image = new ScanImageData(this.image.bitmap);
        image.brightness = this.image.brightness;
        image.sharpness = this.image.sharpness;
        image.contrast = this.image.contrast;
        image.ditherMode = this.image.ditherMode;
        image.threshold = this.image.threshold;
        image.printMode = this.image.printMode;
        copy.image = image;
        copy.imagePath = imagePath;
        copy.isCopy = true;
        copy.actualCenterX = actualCenterX;
        copy.actualCenterY = actualCenterY;
        return copy;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Change one of these methods and the others
     * must change with it, including the Parcel constructor below, or every later field is read
     * from the wrong offset.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        centerX = in.readFloat();
        centerY = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        image = in.readParcelable(ScanImageData.class.getClassLoader());
        rotate = in.readParcelable(RotateState.class.getClassLoader());
        imagePath = in.readString();
        // The boolean encoding is chosen by SDK level, and writer and reader use the same test.
        // Parcel's boolean methods exist from Q on; below Q each flag is one int, with 1 meaning
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isMaterial = in.readBoolean();
            isCopy = in.readBoolean();
        } else {
            isMaterial = in.readInt() == 1;
            isCopy = in.readInt() == 1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeFloat(centerX);
        dest.writeFloat(centerY);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(rotate, flags);
        dest.writeString(imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isMaterial);
            dest.writeBoolean(isCopy);
        } else {
            dest.writeInt(isMaterial ? 1 : 0);
            dest.writeInt(isCopy ? 1 : 0);
        }
    }

    /**
     * CREATOR builds items through this constructor, which reads the same sequence as
     * readFromParcel.
     */
    public FreeItem(Parcel in) {
        id = in.readInt();
        centerX = in.readFloat();
        centerY = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        image = in.readParcelable(ScanImageData.class.getClassLoader());
        rotate = in.readParcelable(RotateState.class.getClassLoader());
        imagePath = in.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isMaterial = in.readBoolean();
            isCopy = in.readBoolean();
        } else {
            isMaterial = in.readInt() == 1;
            isCopy = in.readInt() == 1;
        }
    }

    public static final Creator<FreeItem> CREATOR = new Creator<FreeItem>() {
        @Override
        public FreeItem createFromParcel(Parcel in) {
            return new FreeItem(in);
        }

        @Override
        public FreeItem[] newArray(int size) {
            return new FreeItem[size];
        }
    };
}
