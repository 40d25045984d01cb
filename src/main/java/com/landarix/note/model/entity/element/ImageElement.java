/*
 * Carries an image note element's file path, flip flags, filter id, brightness and contrast, built
 * from a stored ImageSnapshot or restored from a Parcel. Parcel writes add these fields after the
 * NoteElement base fields. Both readFromParcel and the Parcel constructor read them back in that
 * same order, so all three must change together.
 */
package com.landarix.note.model.entity.element;

import android.graphics.Bitmap;
import android.os.Parcel;

import gpufilter.GpuFilter;

import app.db.entity.ImageSnapshot;

public class ImageElement extends NoteElement {
    public String path;
    /**
     * Not part of the Parcel layout, so an element restored from a Parcel starts with this null;
     * the same holds for gpuFilter.
     */
    public Bitmap oriBitmap;
    public boolean isFlipX;
    public boolean isFlipY;
    public int filterId;
    public int brightness;
    public int contrast;
    public GpuFilter gpuFilter;

    public ImageElement() {
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        path = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isFlipX = in.readByte() != 0;
        isFlipY = in.readByte() != 0;
        filterId = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(path);
        out.writeByte((byte) (isFlipX ? 1 : 0));
        out.writeByte((byte) (isFlipY ? 1 : 0));
        out.writeInt(filterId);
        out.writeInt(brightness);
        out.writeInt(contrast);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageElement> CREATOR = new Creator<ImageElement>() {
        @Override
        public ImageElement createFromParcel(Parcel in) {
            return new ImageElement(in);
        }

        @Override
        public ImageElement[] newArray(int size) {
            return new ImageElement[size];
        }
    };

    public ImageElement(ImageSnapshot snapshot) {
        super(snapshot);
        isFlipX = snapshot.flipX;
        isFlipY = snapshot.flipY;
        filterId = snapshot.filterId;
        brightness = snapshot.brightness;
        contrast = snapshot.contrast;
    }

    public ImageElement(Parcel in) {
        super(in);
        path = in.readString();
        isFlipX = in.readByte() != 0;
        isFlipY = in.readByte() != 0;
        filterId = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
    }
}
