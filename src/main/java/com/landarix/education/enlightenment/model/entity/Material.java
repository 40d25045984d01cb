/*
 * A single material item, identified by id, with its content address. It is Parcelable so a list
 * of materials can be passed to the print screen inside an Intent.
 */
package com.landarix.education.enlightenment.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Material implements Parcelable {

    public String id;

    /**
     * Read from the JSON key contentUrl but kept here as url.
     */
    @SerializedName("contentUrl")
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id then url; readFromParcel reads them in this same order, and adding a field means
        // changing both methods together.
        dest.writeString(id);
        dest.writeString(url);
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        url = src.readString();
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

    public Material(Parcel in) {
        readFromParcel(in);
    }

    public Material() {
    }
}
