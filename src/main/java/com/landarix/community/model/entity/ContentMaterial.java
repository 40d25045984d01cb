/*
 * Carries one printable material's id, address and image size. Gson fills it from the contentUrl,
 * imgWidth and imgHeight keys, and it is sent between screens as a Parcelable. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them: id, url, width,
 * height. The two must stay in step, or values land in the wrong fields.
 */
package com.landarix.community.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Printable material attached to a content item; passed between screens in intents.
 */
public class ContentMaterial implements Parcelable {
    public String id;

    @SerializedName("contentUrl")
    public String url;

    @SerializedName("imgWidth")
    public int width;

    @SerializedName("imgHeight")
    public int height;

    public ContentMaterial() {
    }

    public ContentMaterial(Parcel in) {
        id = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    public static final Creator<ContentMaterial> CREATOR = new Creator<ContentMaterial>() {
        @Override
        public ContentMaterial createFromParcel(Parcel source) {
            return new ContentMaterial(source);
        }

        @Override
        public ContentMaterial[] newArray(int size) {
            return new ContentMaterial[size];
        }
    };
}
