/*
 * Holds one material's id and image URL, filled from JSON by Gson through the serialized names and
 * passed between Android components as a Parcelable. writeToParcel writes id then url, and both
 * the Parcel constructor and readFromParcel read them back in that same order, so the three must
 * change together.
 */
package com.landarix.material.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Material implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("materialPic")
    public String url;

    /**
     * Refills an existing instance from a Parcel; the reads must follow writeToParcel's order or
     * the fields swap.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        url = in.readString();
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
    }

    public Material(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
    }

    public Material() {
    }
}
